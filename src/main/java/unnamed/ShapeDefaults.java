/*
 * Holds fixed shape constants: the full-corner shape token and two radii, 8 and 24, stored as
 * floats with no unit attached here.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeDefaults {
    public static final ShapeKeyTokens cornerShape;
    public static final float smallRadius;
    public static final float largeRadius;

    static {
        cornerShape = ShapeKeyTokens.CornerFull;
        smallRadius = (float) 8;
        largeRadius = (float) 24;
    }
}
