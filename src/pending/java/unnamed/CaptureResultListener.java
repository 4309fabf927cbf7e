/*
 * Forwards each completed camera capture result to the delegate's dispatcher. It always answers
 * false to matches, so it never reports a match.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultListener implements CaptureResultHandler {
    public final CaptureDelegate delegate;

    public CaptureResultListener(CaptureDelegate captureDelegate) {
        this.delegate = captureDelegate;
    }

    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        this.delegate.dispatcher.onCaptureCompleted(totalCaptureResult);
        return false;
    }
}
