/*
 * Adds a 90-degree arc starting at 180 degrees, sized by radius times scale, to a path builder. It
 * then sets the builder's current angle and point to the arc's end.
 */
package unnamed;

public final class QuarterArcPath
extends ComposeHelpers4 {
    @Override
    public final void applyScale(PathBuilder pathBuilder, float scale, float radius) {
        // Example: radius 8 with scale 2 gives 16, so the arc's bounding oval is 32 by 32 from the
        // origin.
        float scaledRadius = radius * scale;
        pathBuilder.reset(0.0f, scaledRadius, 180.0f, 90.0f);
        float diameter = scaledRadius * 2.0f;
        ArcSegment arcSegment = new ArcSegment(0.0f, 0.0f, diameter, diameter);
        arcSegment.startAngle = 180.0f;
        arcSegment.sweepAngle = 90.0f;
        pathBuilder.segments.add(arcSegment);
        RadialShadowOperation radialShadowOperation = new RadialShadowOperation(arcSegment);
        pathBuilder.rotateTo(180.0f);
        pathBuilder.operations.add(radialShadowOperation);
        pathBuilder.currentAngle = 270.0f;
        // End point of the arc on its bounding oval at 270 degrees.
        float center = (0.0f + diameter) * 0.5f;
        float halfSize = (diameter - 0.0f) / 2.0f;
        // cos 270 is about 0 and sin 270 is -1, so with diameter 32 the end point is (16, 0), the
        // top middle of the oval.
        pathBuilder.currentX = (float)Math.cos(Math.toRadians(270.0)) * halfSize + center;
        pathBuilder.currentY = halfSize * (float)Math.sin(Math.toRadians(270.0)) + center;
    }
}
