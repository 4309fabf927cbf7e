/*
 * Lookup table indexed by Layout.Alignment ordinal. ALIGN_CENTER maps to 1, and every other
 * alignment stays 0, as does every slot if that constant is absent at runtime.
 */
package unnamed;

import android.text.Layout;

public abstract class LayoutAlignmentSwitchMap {
   public static final int[] $SwitchMap$android$text$Layout$Alignment;

   static {
      int[] mapping = new int[Layout.Alignment.values().length];
      try {
         mapping[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$android$text$Layout$Alignment = mapping;
   }
}
