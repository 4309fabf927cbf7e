/*
 * Abstract base for camera feature types: each subclass reports its own feature type, and
 * isSupported returns true unless a subclass overrides it. Loading this class constructs one
 * instance each of the dynamic-range, fps-range, video-stabilization and image-format feature
 * classes.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.featuregroup.impl.feature.VideoStabilizationFeature$StabilizationMode;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class CameraFeature {
    /**
     * Computed on first read through a ThunkFunction that holds this instance, then cached for
     * later reads.
     */
    public final Lazy featureTypeLazy = LazyKt.lazy(new ThunkFunction(this, 24));

    static {
        new DynamicRangeFeature();
        new FpsRangeFeature();
        Object defaultMode = VideoStabilizationFeatureImpl.DEFAULT_MODE;
        VideoStabilizationFeature$StabilizationMode offMode = VideoStabilizationFeature$StabilizationMode.OFF;
        new VideoStabilizationFeatureImpl();
        new ImageFormatFeature();
    }

    public abstract FeatureTypeInternal getFeatureType();

    public boolean isSupported(ApolloResponseBuilder apolloResponseBuilder, CameraAccessor cameraAccessor) {
        return true;
    }
}
