/*
 * Compose lambda that renders one labeled input field for a map entry. It uses the entry's key as
 * the label and a size unpacked from a single long.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DebugItemLambda implements Function3 {
   public final Map.Entry entry;
   public final LabelStyle content;
   public final long packedOffset;

   public DebugItemLambda(Map.Entry entry, LabelStyle content, long packedOffset) {
      this.entry = entry;
      this.content = content;
      this.packedOffset = packedOffset;
   }

   @Override
   public final Object invoke(Object label, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The body runs only when the composer agrees, judged from bit 0 and from whether bits 0 and
      // 4 together equal 16. Otherwise the group is skipped.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         // The entry's key must be a String or this cast fails.
         String key = (String) this.entry.getKey();
         long packed = this.packedOffset;
         // the high 32 bits hold the width, the low 32 bits the height
         float width = Float.intBitsToFloat((int) (packed >> 32));
         // Width is applied first, then height, starting from the empty modifier. The mask keeps
         // only the low 32 bits, which are read as the height float.
         Modifier modifier = SizeModifier.height(SizeModifier.width(EmptyModifier.INSTANCE, width), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
         ComposeUiUtils.LabeledInputField(key, this.content, null, modifier, null, null, null, null, composer, 384);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
