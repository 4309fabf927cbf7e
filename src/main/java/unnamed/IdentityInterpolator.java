/*
 * Maps each float to itself, so apply(0.25f) returns 0.25f.
 */
package unnamed;

public final class IdentityInterpolator implements FloatMapper2 {
    @Override
    public final float apply(float f) {
        return f;
    }
}
