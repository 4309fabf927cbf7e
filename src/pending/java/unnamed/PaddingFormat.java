/*
 * Datetime format piece keyed by a Padding. The superclass gets 2 and null for ZERO, 1 and 2 for
 * SPACE, and 1 and null otherwise; equality and hash use padding alone.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddingFormat extends kotlinx.datetime.internal.format.a {
   public final Padding padding;

   public PaddingFormat(Padding padding) {
      super(kotlinx.datetime.format.a.a, padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? 2 : null);
      this.padding = padding;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof PaddingFormat && this.padding == ((PaddingFormat)other).padding;
   }

   @Override
   public int hashCode() {
      return this.padding.hashCode();
   }
}
