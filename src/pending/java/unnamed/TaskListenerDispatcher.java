/*
 * Forwards the outcome of a Play services Task to a listener on a given executor, with the mode
 * fixed by which constructor ran. onComplete filters by outcome in modes 0, 2 and 3, posts for any
 * outcome in modes 1 and 4, and hands the work to a runnable that receives this dispatcher and the
 * task. onCanceled, onSuccess and onFailure instead cast listener to an UpdateTask, a type that
 * only the mode 4 constructor stores.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskListenerDispatcher implements TaskCallback2, SuccessCallback, FailureCallback, RpcResponseHandler {
    // 0 canceled, 1 complete, 2 failure, 3 success, 4 continuation
    public final int mode;
    /**
     * Its type depends on the mode: RpcResponseHandler, CompletionListener, FailureCallback or
     * SuccessCallback, or the UpdateTask in mode 4.
     */
    public final Object listener;
    // Lock object in modes 0-3; the continuation in mode 4.
    public final Object lock;
    /**
     * Every posted runnable runs on this executor, not on the thread that completed the task.
     */
    public final Executor executor;

    public TaskListenerDispatcher(Executor executor, RpcResponseHandler listener) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onCanceled() {
        UpdateTask updateTask = (UpdateTask) this.listener;
        updateTask.setCanceled();
    }

    public TaskListenerDispatcher(Executor executor, SuccessCallback listener) {
        this.mode = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object obj) {
        UpdateTask updateTask = (UpdateTask) this.listener;
        updateTask.setResult(obj);
    }

    public TaskListenerDispatcher(Executor executor, FailureCallback listener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onFailure(Exception e) {
        UpdateTask updateTask = (UpdateTask) this.listener;
        updateTask.setException(e);
    }

    public TaskListenerDispatcher(Executor executor, CompletionListener listener) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        Object obj;
        switch (this.mode) {
            case 0:
                // Mode 0 reacts only to a canceled task; the listener is read under the lock, and
                // nothing is posted when it is null.
                if (task.isCanceled()) {
                    obj = this.lock;
                    synchronized (obj) {
                        if ((RpcResponseHandler) this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new DeferredTask2(this, 2));
                    return;
                }
                break;
            case 1:
                // The lock is taken and released before posting, so this waits for any thread that
                // currently holds it.
                synchronized (this.lock) {
                }
                this.executor.execute(new TaskRunnable3(this, false, task, 14));
                break;
            case 2:
                // Mode 2 posts only for a task that failed without being canceled, so a canceled
                // task reaches neither the failure mode nor the success mode.
                if (!task.isSuccessful() && !task.isCanceled()) {
                    obj = this.lock;
                    synchronized (obj) {
                        if ((FailureCallback) this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new GuardedRunnable(this, false, task, 13));
                    return;
                }
                break;
            case 3:
                // Mode 3 posts only when the task succeeded.
                if (task.isSuccessful()) {
                    obj = this.lock;
                    synchronized (obj) {
                        if ((SuccessCallback) this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new GuardedRunnable(this, false, task, 14));
                    return;
                }
                break;
            default:
                // Mode 4 posts for every outcome, passing code 15 to the runnable where modes 2
                // and 3 pass 13 and 14.
                this.executor.execute(new GuardedRunnable(this, false, task, 15));
        }
    }

    public TaskListenerDispatcher(Executor executor, TaskContinuation listener, UpdateTask updateTask) {
        this.mode = 4;
        this.executor = executor;
        this.lock = listener;
        this.listener = updateTask;
    }
}
