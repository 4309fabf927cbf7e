/*
 * Contract for deciding whether a camera2 TotalCaptureResult satisfies a condition.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultMatcher {

  boolean matches(TotalCaptureResult paramTotalCaptureResult);
}
