/*
 * Turns keyframe progress into a point along the keyframe's Path, measured by arc length. If a
 * value callback is set and the keyframe has an end frame, the callback can supply the point.
 * Otherwise a keyframe without a path yields its start value. The PathMeasure, the last keyframe,
 * and the scratch point and arrays are reused across calls, so a returned point is overwritten by
 * the next evaluation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeEvaluator extends BaseKeyframeAnimation {
    /**
     * The same PointF instance is returned by every path-based evaluation, so callers must copy it
     * to keep a value.
     */
    public final PointF tmpPoint = new PointF();
    public final float[] tmpPosition = new float[2];
    public final float[] tmpTangent = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    /**
     * The keyframe whose path is currently loaded in pathMeasure; setPath is redone only when the
     * keyframe changes.
     */
    public PathKeyframe lastKeyframe;

    public PathKeyframeEvaluator(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public Object evaluate(Keyframe keyframe, float progress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        LottieValueCallback callback = this.valueCallback;
        if (callback != null) {
            // The callback is consulted only when there is an end frame; a null result falls
            // through to the normal computation.
            if (keyframe.endFrame != null) {
                PointF startPoint = (PointF) pathKeyframe.startValue;
                PointF endPoint = (PointF) pathKeyframe.endValue;
                // Passes the overall progress from getProgress as well as the keyframe-local
                // progress and the linear progress.
                PointF value = (PointF) callback.getValueInternal(pathKeyframe.startFrame, pathKeyframe.endFrame, startPoint, endPoint, getProgress(), progress, this.linearProgress);

                if (value != null) {
                    return value;
                }
            }
        }

        PointF startValue;
        PointF point;
        if (path == null) {
            // With no path there is nothing to measure, so any progress yields the keyframe's
            // start value.
            startValue = (PointF) keyframe.startValue;
            return startValue;
        } else {
            PathKeyframe previous = this.lastKeyframe;
            PathMeasure measure = this.pathMeasure;
            if (previous != pathKeyframe) {
                // false measures the path as it is, not forced closed. Consecutive frames on the
                // same keyframe skip this setup.
                measure.setPath(path, false);
                this.lastKeyframe = pathKeyframe;
            }

            float length = measure.getLength();
            // Converts the fraction to a distance along the path; for example, 0.25 on a path of
            // length 200 gives 50.
            progress *= length;
            float[] position = this.tmpPosition;
            float[] tangent = this.tmpTangent;
            // getPosTan clamps the distance to the path, so out-of-range distances get an endpoint
            // position and the tangent at that endpoint.
            measure.getPosTan(progress, position, tangent);
            point = this.tmpPoint;
            point.set(position[0], position[1]);
            // Outside the path the point is extended along the end tangent.
            if (progress < 0.0F) {
                // For example, distance -10 with tangent (1, 0) moves the start point 10 units
                // back along x.
                point.offset(progress * tangent[0], progress * tangent[1]);
                return point;
            } else {
                if (progress > length) {
                    // For example, length 200 and distance 230 push the end point 30 units further
                    // along the end tangent.
                    point.offset((progress - length) * tangent[0], (progress - length) * tangent[1]);
                }

                return point;
            }
        }
    }
}
