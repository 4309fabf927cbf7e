/*
 * Wraps an Android PathMeasure so that a stretch of the measured path, between two distances along
 * it, can be copied into a PathBuilder's internal Path.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure nativePathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.nativePathMeasure = pathMeasure;
    }

    public final void extractSegment(float startDistance, float stopDistance, PathBuilder pathBuilder) {
        if (pathBuilder != null) {
            // The last argument starts the copied segment with a move-to.
            this.nativePathMeasure.getSegment(startDistance, stopDistance, pathBuilder.internalPath, true);
        } else {
            ComposeRuntimeError.throwIllegalState("Unable to obtain android.graphics.Path");
        }
    }
}
