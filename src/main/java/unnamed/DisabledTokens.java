/*
 * Holds the opacity for disabled components, set once to 0.38 when the class initializes.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class DisabledTokens {

    public static final float disabledOpacity;

    static {
        ColorSchemeKeyTokens error = ColorSchemeKeyTokens.Error;
        disabledOpacity = 0.38f;
    }
}
