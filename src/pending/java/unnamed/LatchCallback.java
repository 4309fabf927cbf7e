/*
 * A callback that counts down a latch of count one on success, failure or release. A thread
 * waiting on latch wakes after the first of those three events. Every switch arm does the same
 * thing, so behaviour does not depend on the int passed to the constructor.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback implements SuccessCallback, FailureCallback, RpcResponseHandler {

    /**
     * Created with a count of one in every case, so one event is enough to open it.
     */
    public final CountDownLatch latch;
    public final int unused;

    public LatchCallback(int unused) {
        this.unused = unused;
        switch (unused) {
            case 1:
                latch = new CountDownLatch(1);
                break;
            default:
                latch = new CountDownLatch(1);
                break;
        }
    }

    /**
     * Calls after the first have no further effect, because a CountDownLatch never drops below
     * zero.
     */
    @Override
    public final void release() {
        switch (unused) {
            case 0:
                latch.countDown();
                break;
            default:
                latch.countDown();
                break;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (unused) {
            case 0:
                latch.countDown();
                break;
            default:
                latch.countDown();
                break;
        }
    }

    @Override
    public final void onSuccess(Object theObject) {
        switch (unused) {
            case 0:
                latch.countDown();
                break;
            default:
                latch.countDown();
                break;
        }
    }
}
