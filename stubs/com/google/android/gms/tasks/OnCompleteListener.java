// Stand-in for Play tasks (OnCompleteListener): told when a task finished.
package com.google.android.gms.tasks;

import callbacks.TaskHandle;

public interface OnCompleteListener {
    void onComplete(TaskHandle task);
}
