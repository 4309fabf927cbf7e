/*
 * Passes Play Services task results on to an UpdateTask: success, failure and cancellation go
 * straight through, while onComplete posts a runnable to the executor, with the runnable chosen by
 * kind.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCallback implements TaskCallback2, SuccessCallback, FailureCallback, RpcResponseHandler {
    public final int kind;
    public final Executor executor;
    public final TaskHandler handler;
    public final UpdateTask updateTask;

    public TaskCallback(Executor executor, TaskHandler handler, UpdateTask updateTask, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.handler = handler;
        this.updateTask = updateTask;
    }

    @Override
    public void onSuccess(Object result) {
        this.updateTask.complete(result);
    }

    @Override
    public void onFailure(Exception exception) {
        this.updateTask.fail(exception);
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // Kind 0 uses TaskRunnable3 with code 13; any other kind uses GuardedRunnable with
                // code 12. Both receive this callback and the task.
                this.executor.execute(new TaskRunnable3(this, false, task, 13));
                return;
            default:
                this.executor.execute(new GuardedRunnable(this, false, task, 12));
        }
    }

    @Override
    public void onCanceled() {
        this.updateTask.cancel();
    }
}
