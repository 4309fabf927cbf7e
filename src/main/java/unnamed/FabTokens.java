/*
 * Holds one float constant, a container height of 56, set at class load.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class FabTokens {

    public static final float containerHeight;

    static {
        containerHeight = (float) 56.0d;
        ShapeKeyTokens shapeKeyTokens = ShapeKeyTokens.CornerLarge;
    }
}
