/*
 * Deferred callback dispatch for a capture session, with variant choosing between a close and a
 * ready notification. Variant 0 removes the session from its state holder's pending and active
 * sets under the holder's lock and calls closeOther with the second session. It then reports
 * onClosed only if a capture session exists. Any other variant reports onReady.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class SessionCloseRunnable implements Runnable {
    public final int variant;
    public final SyncCaptureSessionBase session;
    public final SyncCaptureSessionBase otherSession;

    public SessionCloseRunnable(SyncCaptureSessionBase syncCaptureSessionBase, SyncCaptureSessionBase syncCaptureSessionBase2, int i) {
        this.variant = i;
        this.session = syncCaptureSessionBase;
        this.otherSession = syncCaptureSessionBase2;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                SyncCaptureSessionBase syncCaptureSessionBase = this.session;
                SyncCaptureSessionBase syncCaptureSessionBase2 = this.otherSession;
                GeoBuilder geoBuilder = syncCaptureSessionBase.stateHolder;
                // The lock covers only the two removals; closeOther and the callback run after it
                // is released.
                synchronized (geoBuilder.lock) {
                    ((LinkedHashSet) geoBuilder.pendingSessions).remove(syncCaptureSessionBase);
                    ((LinkedHashSet) geoBuilder.activeSessions).remove(syncCaptureSessionBase);
                }
                syncCaptureSessionBase.closeOther(syncCaptureSessionBase2);
                // Without a captureSession, no onClosed is sent; a warning naming the session is
                // logged instead.
                if (syncCaptureSessionBase.captureSession != null) {
                    Object obj = syncCaptureSessionBase.callback;
                    // Throws NullPointerException before the call if no callback is set.
                    Objects.requireNonNull(obj);
                    syncCaptureSessionBase.callback.onClosed(syncCaptureSessionBase2);
                    return;
                }
                Logger6.logWarn("SyncCaptureSessionBase", "[" + syncCaptureSessionBase + "] Cannot call onClosed() when the CameraCaptureSession is not correctly configured.");
                return;
            default:
                SyncCaptureSessionBase syncCaptureSessionBase3 = this.session;
                SyncCaptureSessionBase syncCaptureSessionBase4 = this.otherSession;
                Object obj2 = syncCaptureSessionBase3.callback;
                Objects.requireNonNull(obj2);
                // onReady is sent without checking captureSession, unlike the close branch.
                syncCaptureSessionBase3.callback.onReady(syncCaptureSessionBase4);
                return;
        }
    }
}
