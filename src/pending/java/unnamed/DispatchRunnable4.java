/*
 * Hands work to an executor. run wraps the stored runnable and holder in an
 * ExceptionForwardingRunnable and passes it to executorHolder.executor. The mode given to the
 * wrapper depends on variant, and variant 0 passes 0. run returns once the executor accepts the
 * task; when the task actually runs is up to that executor.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable {
    public final int variant;
    public final ExecutorHolder executorHolder;
    public final Runnable runnable;
    public final TypedHolder holder;

    public DispatchRunnable4(ExecutorHolder executorHolder, Runnable runnable, TypedHolder holder, int variant) {
        this.variant = variant;
        this.executorHolder = executorHolder;
        this.runnable = runnable;
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        TypedHolder holder = this.holder;
        Runnable runnable = this.runnable;
        ExecutorHolder executorHolder = this.executorHolder;
        // variant 1 hands over mode 2 and every other non-zero variant mode 1
        switch (variant) {
            case 0:
                executorHolder.executor.execute(new ExceptionForwardingRunnable(runnable, holder, 0));
                return;
            case 1:
                executorHolder.executor.execute(new ExceptionForwardingRunnable(runnable, holder, 2));
                return;
            default:
                executorHolder.executor.execute(new ExceptionForwardingRunnable(runnable, holder, 1));
                return;
        }
    }
}
