/*
 * Exposes shared color-scheme key tokens and a 0.38 disabled opacity; the static block fills the
 * token fields, and the content color reuses the on-surface-variant token.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ColorTokens {
   public static final float DISABLED_OPACITY = 0.38F;
   public static final ColorSchemeKeyTokens ON_SURFACE_VARIANT;
   public static final ColorSchemeKeyTokens CONTENT_COLOR;

   static {
      ON_SURFACE_VARIANT = ColorSchemeKeyTokens.OnSurfaceVariant;
      ColorSchemeKeyTokens outlineVariant = ColorSchemeKeyTokens.OutlineVariant;
      CONTENT_COLOR = ON_SURFACE_VARIANT;
   }
}
