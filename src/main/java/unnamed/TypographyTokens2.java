/*
 * Holds a static int, defaultTypographyKey, which is set to zero when the class loads.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TypographyTokens2 {

    public static final int defaultTypographyKey;

    static {
        defaultTypographyKey = 0;
        TypographyKeyTokens tokens = TypographyKeyTokens.BodyLarge;
    }
}
