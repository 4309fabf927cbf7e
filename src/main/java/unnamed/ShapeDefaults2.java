/*
 * Holds constant shape defaults: an 8-unit corner radius and the full-corner shape token.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeDefaults2 {
    public static final float cornerRadius = 8.0f;
    public static final ShapeKeyTokens shape;

    static {
        shape = ShapeKeyTokens.CornerFull;
    }
}
