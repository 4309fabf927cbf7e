/*
 * Capture-result callback tied to one FlashState, whose pending torch completer it reads,
 * completes and clears.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class FlashResultListener
    implements CaptureResultListener
{

    public FlashResultListener(FlashState flashstate)
    {
        controller = flashstate;
    }

    // Completes the pending request once a result's flash mode matches the wanted torch state.
    public final boolean onCaptureResult(TotalCaptureResult totalcaptureresult)
    {
        if(controller.torchCompleter != null)
        {
            Integer integer = totalcaptureresult.getRequest().get(CaptureRequest.FLASH_MODE);
            // A missing flash mode counts as off and 2 (CaptureRequest.FLASH_MODE_TORCH) as on, so
            // the request also completes when both sides are off.
            if((integer != null && integer.intValue() == 2) == controller.torchEnabled)
            {
                controller.torchCompleter.complete(null);
                // Clearing it keeps later results from completing it again.
                controller.torchCompleter = null;
            }
        }
        // Returns false whether or not anything was completed.
        return false;
    }

    public final FlashState controller;
}
