/*
 * Matches camera capture results against an awaited session update id, holding that id and a
 * completer given at construction.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CameraSessionUpdateFilter implements CaptureResultMatcher {
    public final long sessionUpdateId;
    public final androidx.concurrent.futures.b completer;
    
    public CameraSessionUpdateFilter(final long sessionUpdateId, final androidx.concurrent.futures.b completer) {
        this.sessionUpdateId = sessionUpdateId;
        this.completer = completer;
    }
    
    // Completes once a capture result carries a session update id at least as new as the awaited one.
    @Override
    public final boolean matches(final TotalCaptureResult totalCaptureResult) {
        if (totalCaptureResult.getRequest() != null && totalCaptureResult.getRequest().getTag() instanceof CaptureTagBundle) {
            // Example: when awaiting id 5, a result tagged 4 returns false, while one tagged 7
            // invokes the completer with null and returns true. Requests with no tag or another
            // tag type never match.
            final Long updateId = (Long)((CaptureTagBundle)totalCaptureResult.getRequest().getTag()).tagMap.get("CameraControlSessionUpdateId");
            if (updateId != null && updateId >= this.sessionUpdateId) {
                this.completer.b(null);
                return true;
            }
        }
        return false;
    }
}
