/*
 * A future that leaves its value, waiting, listeners and text form to a CompleterToStringFuture
 * built around itself, and keeps a weak reference to the androidx completer that produces the
 * value. Cancelling through this future also updates that completer, so the producing side sees
 * the cancellation. Because the reference is weak, this future does not keep the completer alive,
 * and a collected completer is simply skipped.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompleterFuture implements kk9 {
    public final CompleterToStringFuture delegate = new CompleterToStringFuture(this);
    public final WeakReference completerRef;

    public CompleterFuture(androidx.concurrent.futures.b completer) {
        this.completerRef = new WeakReference<>(completer);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        // The completer is read before the delegate is cancelled. It is changed only when the
        // cancel succeeded and the completer has not been collected: its a and b fields are
        // cleared and c.i is called with null.
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.completerRef.get();
        boolean cancelled = this.delegate.cancel(mayInterrupt);
        if (cancelled && completer != null) {
            completer.a = null;
            completer.b = null;
            completer.c.i(null);
        }

        return cancelled;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is decided by whether the delegate's stored value is an
        // UpdateContactOnInvoke, not by asking the delegate.
        return this.delegate.value instanceof UpdateContactOnInvoke;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public final boolean setException(Throwable throwable) {
        return this.delegate.setException(throwable);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
