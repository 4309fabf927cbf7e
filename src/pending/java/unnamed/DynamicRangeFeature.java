/*
 * Decides whether one fixed dynamic range, DynamicRange.e, can be used: the camera must list it
 * among its supported ranges and no use case may exclude it.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class DynamicRangeFeature extends CameraFeature {
    public static final int PRIORITY;
    public final DynamicRange defaultDynamicRange = DynamicRange.e;
    public final FeatureTypeInternal featureType = FeatureTypeInternal.DYNAMIC_RANGE;

    static {
        PRIORITY = 0;
    }

    @Override
    public final FeatureTypeInternal getFeatureType() {
        return this.featureType;
    }

    @Override
    public final boolean isSupported(ApolloResponseBuilder apolloResponseBuilder, CameraAccessor cameraAccessor) {
        Set set = cameraAccessor.getSupportedDynamicRanges();
        set.getClass();
        Objects.toString(set);
        toString();
        Logger6.isLoggable(3, "DynamicRangeFeature");
        DynamicRange dynamicRange = this.defaultDynamicRange;
        // Camera support is checked first, so use cases are never consulted when the camera lacks
        // the range.
        if (!set.contains(dynamicRange)) {
            return false;
        }
        // If the list read from w is empty, the loop is skipped and the result is true whenever
        // the camera supports the range.
        Iterator it = ((List) apolloResponseBuilder.w).iterator();
        while (it.hasNext()) {
            androidx.camera.core.f useCase = (androidx.camera.core.f) it.next();
            Set supportedRanges = useCase.j(cameraAccessor);
            Objects.toString(supportedRanges);
            toString();
            useCase.toString();
            Logger6.isLoggable(3, "DynamicRangeFeature");
            // A null set from a use case counts as no restriction; only a non-null set missing the
            // range rejects.
            if (supportedRanges != null && !supportedRanges.contains(dynamicRange)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "DynamicRangeFeature(dynamicRange=" + this.defaultDynamicRange + ")";
    }
}
