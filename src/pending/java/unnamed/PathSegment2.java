/*
 * Path segment holding a command character and its float parameters. The copy constructor takes
 * its parameters from ArrayCopyUtils.copyFloatArray over the full length of the source array,
 * while the other constructor keeps the caller's array reference as given. drawArc appends an
 * elliptical arc from (x0, y0) to (x1, y1) to an Android Path. It maps the endpoints into the
 * unit-circle space of the rotated ellipse, finds the center there, and derives start and sweep
 * angles. It then draws the sweep as a run of cubic Bezier curves.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathSegment2
{
    public char type;
    public final float[] params;

    public PathSegment2(PathSegment2 other) {
        super();
        this.type = other.type;
        // Throws a NullPointerException if other or its params array is null.
        this.params = ArrayCopyUtils.copyFloatArray(other.params, other.params.length);
    }

    public PathSegment2(char type, float[] params) {
        super();
        this.type = type;
        // The caller's array reference is stored, so later writes to that array show up in this
        // segment.
        this.params = params;
    }

    public static void drawArc(Path path, float x0, float y0, float x1, float y1, float radiusX, float radiusY,
            float rotationDegrees, boolean largeArc, boolean sweep) {
        double rotation = Math.toRadians(rotationDegrees);
        double cosRotation = Math.cos(rotation);
        double sinRotation = Math.sin(rotation);
        double currentX = x0;
        double currentY = y0;
        double rx = radiusX;
        // Endpoints are rotated by minus the ellipse rotation and divided by the radii, turning
        // the ellipse into a unit circle.
        double startXPrime = (currentY * sinRotation + currentX * cosRotation) / rx;
        double ry = radiusY;
        double startYPrime = (currentY * cosRotation + -x0 * sinRotation) / ry;
        double endY = y1;
        double endXPrime = (endY * sinRotation + x1 * cosRotation) / rx;
        double endYPrime = (endY * cosRotation + -x1 * sinRotation) / ry;
        double deltaX = startXPrime - endXPrime;
        double deltaY = startYPrime - endYPrime;
        double midX = (startXPrime + endXPrime) / 2.0;
        double midY = (startYPrime + endYPrime) / 2.0;
        double distanceSquared = deltaY * deltaY + deltaX * deltaX;
        // Identical endpoints give no arc; only a warning is logged and nothing is appended.
        if (distanceSquared == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }

        // The value is 1/d² − 1/4, and it goes negative when the endpoints are more than 2 units
        // apart in unit space, meaning the radii are too small.
        double discriminant = 1.0 / distanceSquared - 0.25;
        if (discriminant < 0.0) {
            Log.w("PathParser", "Points are too far apart " + distanceSquared);
            // Example: d² = 16 gives distance 4 and scale ≈ 2.00001; the retry then sees distance
            // ≈ 1.99999, so the discriminant is no longer negative.
            float scale = (float) (Math.sqrt(distanceSquared) / 1.99999);
            drawArc(path, x0, y0, x1, y1, radiusX * scale, scale * radiusY, rotationDegrees, largeArc, sweep);
            return;
        }

        double root = Math.sqrt(discriminant);
        double scaledDeltaX = root * deltaX;
        double scaledDeltaY = root * deltaY;
        double centerX;
        double centerY;
        // The two flags pick which of the two possible centers on either side of the chord is
        // used.
        if (largeArc == sweep) {
            centerX = midX - scaledDeltaY;
            centerY = midY + scaledDeltaX;
        }
        else {
            centerX = midX + scaledDeltaY;
            centerY = midY - scaledDeltaX;
        }

        double currentAngle = Math.atan2(startYPrime - centerY, startXPrime - centerX);
        double sweepAngle = Math.atan2(endYPrime - centerY, endXPrime - centerX) - currentAngle;
        // Forces the sweep's sign to match the sweep flag; for example, sweep true with −π/2
        // becomes 3π/2.
        if (sweep != sweepAngle >= 0.0) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            }
            else {
                sweepAngle += 6.283185307179586;
            }
        }

        // The center returns to path coordinates by scaling with the radii and rotating by plus
        // the rotation.
        double scaledCenterX = centerX * rx;
        double scaledCenterY = centerY * ry;
        double rotatedCenterX = scaledCenterX * cosRotation - scaledCenterY * sinRotation;
        double rotatedCenterY = scaledCenterY * cosRotation + scaledCenterX * sinRotation;
        // Each piece spans at most π/4; a sweep of π gives ceil(4) = 4 pieces.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosTheta = Math.cos(rotation);
        double sinTheta = Math.sin(rotation);
        double cosStart = Math.cos(currentAngle);
        double sinStart = Math.sin(currentAngle);
        double negativeRx = -rx;
        double negativeRxCos = negativeRx * cosTheta;
        double rySin = ry * sinTheta;
        // Tangent of the ellipse at the start angle, which is used to place the first control
        // point.
        double derivativeX = negativeRxCos * sinStart - rySin * cosStart;
        double negativeRxSin = negativeRx * sinTheta;
        double ryCos = ry * cosTheta;
        double anglePerSegment = sweepAngle / segments;
        double derivativeY = cosStart * ryCos + sinStart * negativeRxSin;
        int segment = 0;
        // Approximate each arc segment with a cubic Bezier curve.
        while (segment < segments) {
            double nextAngle = currentAngle + anglePerSegment;
            double sinNext = Math.sin(nextAngle);
            double cosNext = Math.cos(nextAngle);
            double nextX = rx * cosTheta * cosNext + rotatedCenterX - rySin * sinNext;
            double nextY = ryCos * sinNext + (rx * sinTheta * cosNext + rotatedCenterY);
            double nextDerivativeX = negativeRxCos * sinNext - rySin * cosNext;
            double nextDerivativeY = cosNext * ryCos + sinNext * negativeRxSin;
            double angleStep = nextAngle - currentAngle;
            double tan = Math.tan(angleStep / 2.0);
            double sinStep = Math.sin(angleStep);
            // Sets how far along each end tangent the control points sit for a piece of this
            // angle.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinStep / 3.0;
            path.rLineTo(0.0F, 0.0F);
            path.cubicTo((float) (derivativeX * alpha + currentX), (float) (derivativeY * alpha + currentY),
                    (float) (nextX - alpha * nextDerivativeX), (float) (nextY - alpha * nextDerivativeY),
                    (float) nextX, (float) nextY);
            segment++;
            // The end point and tangent of this piece become the start of the next one.
            currentY = nextY;
            currentAngle = nextAngle;
            derivativeY = nextDerivativeY;
            currentX = nextX;
            derivativeX = nextDerivativeX;
        }
    }
}
