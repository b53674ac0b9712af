// Stand-in for Play tasks (OnSuccessListener): told a task's result.
package callbacks;

public interface SuccessCallback {
    void onSuccess(Object result);
}
