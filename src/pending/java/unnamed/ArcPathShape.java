/*
 * A path shape that draws a pointed tip whose size comes from a radius set just below the value
 * passed in.
 */
package unnamed;

public final class ArcPathShape extends ValueAdapter {

    public final float radius;

    public ArcPathShape(float f) {
        super(0);
        // The stored radius is 0.001 under the argument; 10 becomes 9.999.
        this.radius = f - 0.001f;
    }

    // Draws a pointed tip around x = f2, lifted so that it meets the rounded sides.
    @Override
    public final void addVertex(float f, float f2, float f3, PathBuilder pathBuilder) {
        float radius = this.radius;
        // fSqrt is r·√2/2, and fSqrt2 comes out equal to it because r² − (r√2/2)² = r²/2; for r =
        // 2 both are about 1.414.
        float fSqrt = (float) ((Math.sqrt(2.0d) * radius) / 2);
        float fSqrt2 = (float) Math.sqrt(Math.pow(radius, 2) - Math.pow(fSqrt, 2));
        // The tip sits at y = −(√2·r − r); for r = 2 that is about −0.828, so the side points are
        // at y ≈ 0.586, with x offsets of ±1.414 around f2.
        pathBuilder.reset(f2 - fSqrt, ((float) (-((Math.sqrt(2.0d) * radius) - radius))) + fSqrt2, 270.0f, 0.0f);
        pathBuilder.lineTo(f2, (float) (-((Math.sqrt(2.0d) * radius) - radius)));
        pathBuilder.lineTo(f2 + fSqrt, ((float) (-((Math.sqrt(2.0d) * radius) - radius))) + fSqrt2);
    }
}
