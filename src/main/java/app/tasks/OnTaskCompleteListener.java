/*
 * Defines the callback that ListenerQueue invokes with the task after it completes.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public abstract interface OnTaskCompleteListener {
    public abstract void onTaskComplete(Task task);
}
