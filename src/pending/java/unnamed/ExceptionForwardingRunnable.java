/*
 * Runs a delegate Runnable and reports its outcome to target.future, cast to TaskFuture. mode 0
 * records a failure and rethrows it. mode 1 records a failure and swallows it. Any other mode
 * records a failure, or else completes the future with a null result. Errors that are not
 * Exceptions pass through in every mode and leave the future untouched.
 */
package unnamed;

public final class ExceptionForwardingRunnable implements Runnable {
    public final int mode;
    public final Runnable delegate;
    public final TypedHolder target;

    public ExceptionForwardingRunnable(Runnable delegate, TypedHolder target, int i) {
        this.mode = i;
        this.delegate = delegate;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TypedHolder target = this.target;
        Runnable delegate = this.delegate;
        switch (mode) {
            case 0:
                try {
                    delegate.run();
                    return;
                } catch (Exception e) {
                    ((TaskFuture) target.future).setFailure(e);
                    // Runnable.run declares no checked exceptions, so only unchecked ones reach
                    // this catch. That lets them be rethrown without a throws clause.
                    throw e;
                }
            case 1:
                try {
                    delegate.run();
                } catch (Exception e) {
                    ((TaskFuture) target.future).setFailure(e);
                }
                return;
            default:
                {
                    // setResult(null) is reached only when delegate.run returns normally.
                    // Otherwise setFailure receives the exception.
                    BaseFuture future = (TaskFuture) target.future;
                    try {
                        delegate.run();
                        future.setResult(null);
                    } catch (Exception e) {
                        future.setFailure(e);
                    }
                    return;
                }
        }
    }
}
