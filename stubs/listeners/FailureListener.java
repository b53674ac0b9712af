// Stand-in for Play Core tasks (OnFailureListener): told when a task failed.
package listeners;

public interface FailureListener {
    void onFailure(Exception error);
}
