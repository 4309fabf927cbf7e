/*
 * Exposes a fixed corner index of zero, assigned once in the static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeDefaults4 {
    public static final int CORNER_INDEX;

    static {
        CORNER_INDEX = 0;
        ShapeKeyTokens tokens = ShapeKeyTokens.CornerExtraLarge;
    }
}
