/*
 * Keyframe between two points that also holds an android Path for the motion between them. The
 * constructor copies the values, interpolators and frame range from a source keyframe, keeps that
 * keyframe for its control points, and then builds the path. updatePath draws a straight line, or
 * a cubic curve when usable control points exist.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends Keyframe {
    public final Keyframe keyframe;
    public Path path;

    public PathKeyframe(LottieComposition lottieComposition, Keyframe keyframe) {
        super(lottieComposition, (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.keyframe = keyframe;
        updatePath();
    }

    public final void updatePath() {
        boolean samePoint;
        Object startObj = this.startValue;
        Object endObj = this.endValue;
        // A null endpoint makes samePoint false, but the checks below then skip building any path.
        if (endObj == null || startObj == null) {
            samePoint = false;
        } else {
            PointF startPoint = (PointF) startObj;
            PointF endPoint = (PointF) endObj;
            samePoint = startPoint.equals(endPoint.x, endPoint.y);
        }
        if (startObj != null) {
            endObj = this.endValue;
            // When both endpoints are equal, path keeps its previous value, which is null right
            // after construction.
            if (endObj != null && !samePoint) {
                PointF start = (PointF) startObj;
                PointF end = (PointF) endObj;
                Keyframe keyframe = this.keyframe;
                PointF startControl = keyframe.startPoint;
                PointF endControl = keyframe.endPoint;
                Matrix matrix = DisplayUtils.sharedMatrix;
                Path path = new Path();
                path.moveTo(start.x, start.y);
                // A missing control point, or two control points of zero length, means there is no
                // curvature, so a straight line is drawn.
                if (startControl == null || endControl == null || (startControl.length() == 0.0f && endControl.length() == 0.0f)) {
                    path.lineTo(end.x, end.y);
                } else {
                    // Control points are offsets: the start control is relative to start and the
                    // end control to end. For example, start (0,0), end (10,0) and controls (2,3)
                    // and (-2,3) give the absolute points (2,3) and (8,3).
                    path.cubicTo(start.x + startControl.x, start.y + startControl.y, end.x + endControl.x, end.y + endControl.y, end.x, end.y);
                }
                this.path = path;
            }
        }
    }
}
