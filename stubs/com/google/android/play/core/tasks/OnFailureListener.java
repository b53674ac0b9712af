// Stand-in for Play Core tasks (OnFailureListener): told when a task failed.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception error);
}
