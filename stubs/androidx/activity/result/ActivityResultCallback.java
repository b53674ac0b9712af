// Stand-in for AndroidX activity result (ActivityResultCallback): told an activity's result.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onResult(Object result);
}
