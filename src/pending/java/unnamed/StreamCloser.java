/*
 * Tears down a frame stream. close2 stops the session, clears the running flag, closes any frames
 * still queued and releases the releasable, in that order. The fields are untyped Objects and are
 * cast to their concrete types where they are used.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StreamCloser {
    public boolean active;
    public boolean paused;
    public boolean closed;
    public Object config;
    public Object state;
    public Object frameQueue;
    public Object session;
    public Object releasable;
    public Object runningFlagHolder;

    /**
     * Each step null-checks its field and clears it afterwards, so a repeated call skips what is
     * already gone. frameQueue is never cleared, so drainQueue runs on every call and needs
     * frameQueue set.
     */
    public void close2() {
        FrameSession session = (FrameSession) this.session;
        if (session != null) {
            session.stop();
            this.session = null;
        }
        MultiTypeHolder2 runningFlagHolder = (MultiTypeHolder2) this.runningFlagHolder;
        if (runningFlagHolder != null) {
            ((AtomicBoolean) runningFlagHolder.second).set(false);
            this.runningFlagHolder = null;
        }
        drainQueue();
        Releasable releasable = (ReleasableHandle) this.releasable;
        if (releasable != null) {
            releasable.release();
            this.releasable = null;
        }
    }

    public void drainQueue() {
        try {
            ReusableHolder reusableHolder = (ReusableHolder) this.frameQueue;
            while (true) {
                boolean empty;
                // Emptiness is checked while holding the lock on reusableHolder.current. Each
                // frame taken is closed, and the loop ends once the deque reports empty.
                synchronized (reusableHolder.current) {
                    empty = ((ArrayDeque) reusableHolder.items).isEmpty();
                }
                if (empty) {
                    return;
                }
                ((ImageFrame) reusableHolder.take()).close();
            }
        } catch (Throwable thrown) {
            // Any throwable from take or close, checked or not, leaves drainQueue unchanged.
            // close2 then stops before the release step.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from close() without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
