/*
 * Records a path as a list of points plus a list of drawing operations, tracking the current
 * position and a heading in degrees. lineTo first turns the heading toward the new point through
 * rotateTo, which may queue an arc, and then queues the line itself. reset clears both lists and
 * sets a new start.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

/**
 * Class to aid with building a path
 */
public final class PathBuilder {
    public float startX;
    public float startY;

    public float currentX;
    public float currentY;
    public float currentAngle;
    public float endAngle;

    public final ArrayList segments = new ArrayList();
    public final ArrayList operations = new ArrayList();

    public PathBuilder() {
        reset(0f, 0f, 270f, 0f);
    }

    public final void reset(float startX, float startY, float startAngle, float sweepAngle) {
        this.startX = startX;
        this.startY = startY;
        this.currentX = startX;
        this.currentY = startY;
        this.currentAngle = startAngle;
        // The end angle wraps by Java's float remainder: a start of 270 with a sweep of 180 gives
        // 450 % 360 = 90.
        this.endAngle = (startAngle + sweepAngle) % 360;

        segments.clear();
        operations.clear();
    }

    public final void lineTo(float x, float y) {
        Point2 point2 = new Point2();
        point2.x = x;
        point2.y = y;
        segments.add(point2);

        AngledGradientBrush angledGradientBrush = new AngledGradientBrush(point2, currentX, currentY);

        // The new heading is the brush angle plus 270; it is not reduced modulo 360 here.
        float fromAngle = angledGradientBrush.angle() + 270f;
        float toAngle = angledGradientBrush.angle() + 270f;
        rotateTo(fromAngle);
        operations.add(angledGradientBrush);
        currentAngle = toAngle;

        currentX = x;
        currentY = y;
    }

    public final void rotateTo(float angle) {
        if (currentAngle != angle) {
            // The sweep is measured clockwise: from 270 to 0 gives (0 - 270 + 360) % 360 = 90.
            // From 0 to 270 gives 270, which is over 180, so the method returns without queuing an
            // arc or changing currentAngle.
            float clockwiseSweep = ((angle - currentAngle + 360f) % 360);
            if (clockwiseSweep > 180f) {
                return;
            }
            ArcSegment arcSegment = new ArcSegment(currentX, currentY, currentX, currentY);
            arcSegment.startAngle = currentAngle;
            arcSegment.sweepAngle = clockwiseSweep;
            RadialShadowOperation radialShadowOperation = new RadialShadowOperation(arcSegment);
            operations.add(radialShadowOperation);
            currentAngle = angle;
        }
    }

    public final void transformPath(Matrix matrix, Path path) {
        int segCount = segments.size();
        for (int i = 0; i < segCount; i++) {
            MatrixPathPainter segment = (MatrixPathPainter) segments.get(i);
            segment.applyToPath(matrix, path);
        }
    }

}
