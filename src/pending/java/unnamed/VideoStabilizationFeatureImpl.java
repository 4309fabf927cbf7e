/*
 * Describes a video stabilization camera feature: each instance uses PREVIEW mode and reports
 * VIDEO_STABILIZATION as its feature type. The static DEFAULT_MODE is OFF and is separate from the
 * instance's mode.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.featuregroup.impl.feature.VideoStabilizationFeature$StabilizationMode;

public final class VideoStabilizationFeatureImpl extends CameraFeature {
    public static final VideoStabilizationFeature$StabilizationMode DEFAULT_MODE;
    public final FeatureTypeInternal featureType;
    public final VideoStabilizationFeature$StabilizationMode mode;

    static {
        DEFAULT_MODE = VideoStabilizationFeature$StabilizationMode.OFF;
    }

    public VideoStabilizationFeatureImpl() {
        super();
        this.mode = VideoStabilizationFeature$StabilizationMode.PREVIEW;
        this.featureType = FeatureTypeInternal.VIDEO_STABILIZATION;
    }

    @Override
    public final FeatureTypeInternal getFeatureType() {
        return this.featureType;
    }

    @Override
    public final String toString() {
        // For example, the result is VideoStabilizationFeature(mode=PREVIEW), since mode is always
        // PREVIEW.
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ")";
    }

}
