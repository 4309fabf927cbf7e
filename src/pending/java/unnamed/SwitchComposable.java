/*
 * Holds every argument of a Compose call so the call can be made again later. invoke takes the
 * composer and a change Integer, adjusts the two stored bit fields and passes everything, in
 * constructor order, to androidx.compose.material3.s.b.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchComposable implements Function2 {
   public final Function0 onClick;
   public final androidx.compose.runtime.internal.a content;
   /**
    * changed and defaultsChanged are bit fields, not counts; invoke reworks both before each call.
    */
   public final int changed;
   public final TextStyle2 interactionSource;
   public final Modifier2 shape;
   public final FloatRect thumbContent;
   public final ComposeModifier colors;
   public final float strokeWidth;
   public final long checkedTrackColor;
   public final int defaultsChanged;
   public final long uncheckedTrackColor;

   public SwitchComposable(
      Function0 onClick,
      TextStyle2 interactionSource,
      float strokeWidth,
      Modifier2 shape,
      ComposeModifier colors,
      long checkedTrackColor,
      long uncheckedTrackColor,
      FloatRect thumbContent,
      androidx.compose.runtime.internal.a content,
      int changed,
      int defaultsChanged
   ) {
      super();
      this.onClick = onClick;
      this.interactionSource = interactionSource;
      this.strokeWidth = strokeWidth;
      this.shape = shape;
      this.colors = colors;
      this.checkedTrackColor = checkedTrackColor;
      this.uncheckedTrackColor = uncheckedTrackColor;
      this.thumbContent = thumbContent;
      this.content = content;
      this.changed = changed;
      this.defaultsChanged = defaultsChanged;
   }

   // Re-invokes the composable with the captured arguments and updated change flags
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      // composerArg must be a Composer2, or this cast throws ClassCastException.
      Composer2 composer = (Composer2)composerArg;
      ((Integer)changedArg).getClass();
      // The lowest bit is forced on before mixing, so a stored 6 becomes 7 before
      // ComposeHelpers2.mixBits; defaultsChanged is mixed without that bit.
      int updatedChanged = ComposeHelpers2.mixBits(this.changed | 1);
      int updatedDefaults = ComposeHelpers2.mixBits(this.defaultsChanged);
      androidx.compose.material3.s.b(this.onClick, this.interactionSource, this.strokeWidth, this.shape, this.colors, this.checkedTrackColor, this.uncheckedTrackColor, this.thumbContent, this.content, composer, updatedChanged, updatedDefaults);
      // Function2 returns Object, so Unit.INSTANCE stands in for no result.
      return Unit.INSTANCE;
   }
}
