// Stand-in for AndroidX activity result (ActivityResultCallback): told an activity's result.
package activityresult;

public interface ResultCallback {
    void onResult(Object result);
}
