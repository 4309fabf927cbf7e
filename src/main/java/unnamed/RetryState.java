/*
 * Records in two public flags whether retry() or cancel2() has been called; neither call clears
 * the other flag, so both can end up true.
 */
package unnamed;

public final class RetryState implements Retryable2 {
    public boolean retryRequested;
    public boolean completed;

    @Override
    public void cancel2() {
        this.completed = true;
    }

    @Override
    public void retry() {
        this.retryRequested = true;
    }
}
