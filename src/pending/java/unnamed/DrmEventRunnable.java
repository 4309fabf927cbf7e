/*
 * A Runnable that sends one DRM session event to a listener. The stored type chooses which
 * EventDispatcher static helper receives the dispatcher and the listener.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    public final int type;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventRunnable(final DrmSessionEventListener.EventDispatcher dispatcher, final DrmSessionEventListener listener, final int type) {
        this.type = type;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 each pick their own helper. Every other value, negatives included, goes
        // to the default helper.
        switch (this.type) {
            case 0: {
                DrmSessionEventListener.EventDispatcher.b(this.dispatcher, this.listener);
            }
            break;
            case 1: {
                DrmSessionEventListener.EventDispatcher.c(this.dispatcher, this.listener);
            }
            break;
            case 2: {
                DrmSessionEventListener.EventDispatcher.a(this.dispatcher, this.listener);
            }
            break;
            default: {
                DrmSessionEventListener.EventDispatcher.f(this.dispatcher, this.listener);
            }
        }
    }
}
