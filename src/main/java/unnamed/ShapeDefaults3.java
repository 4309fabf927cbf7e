/*
 * Holds the DefaultCornerSize constant, which is set to 0 when the class loads.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeDefaults3 {
    public static final int DefaultCornerSize;
    static {
        DefaultCornerSize = 0;
        ShapeKeyTokens shapeKeyTokens = ShapeKeyTokens.CornerExtraLarge;
    }
}
