/*
 * Zoom handler that reads its limits from the camera's CONTROL_ZOOM_RATIO_RANGE characteristic and
 * writes a fixed ratio into capture requests. It keeps no per-capture state, so the result and
 * reset callbacks do nothing.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

/**
 * Zoom handling based on the camera's CONTROL_ZOOM_RATIO range.
 */
public final class ZoomRatioController implements ZoomHandler {

    public boolean hasRangeOverride = false;

    public final Range zoomRatioRange;

    public ZoomRatioController(CharacteristicsReader characteristics) {
        this.zoomRatioRange = (Range) characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        this.hasRangeOverride = characteristics.hasOverride();
    }

    @Override
    public final void applyToRequest(CallFlowHolder builder) {
        // Each request is set to a ratio of 1.0; when the characteristics report an override,
        // ZoomRatioDefaults then applies its own settings to the same builder.
        builder.set(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0F);

        boolean zoomLock = hasRangeOverride;
        if (zoomLock) {
            ZoomRatioDefaults.applyToRequest(builder);
        }
    }

    @Override
    public final float getMaxZoomRatio() {
        return (Float) this.zoomRatioRange.getUpper();
    }

    @Override
    public final void onCaptureCompleted(TotalCaptureResult result) {
    }

    @Override
    public final float getMinZoomRatio() {
        // Both limits come straight from the range read once in the constructor.
        return (Float) this.zoomRatioRange.getLower();
    }

    @Override
    public final void onSessionReset() {
    }
}
