/*
 * Capture-result matcher that rejects every TotalCaptureResult it receives.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class NoOpCaptureFilter implements CaptureResultMatcher {
    @Override
    public final boolean matches(TotalCaptureResult result) {
        return false;
    }
}
