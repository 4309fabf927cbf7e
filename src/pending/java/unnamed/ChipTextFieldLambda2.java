/*
 * Function2 that captures the arguments of a chip text field call and, when invoked with a
 * composer and an Integer, calls com.dokar.chiptextfield.d.d again with them. The captured values
 * are replayed unchanged, and only the final flags argument is computed at invocation time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChipTextFieldLambda2 implements Function2 {
  public final ChipFieldState chipFieldState;
  public final boolean enabled;
  public final boolean readOnly;
  public final Function1 onChipsChange;
  public final Function1 onInputChange;
  public final Function1 onChipClick;
  public final Function0 onDone;
  public final Function1 onSubmit;
  public final TextStyle2 textStyle;
  public final AnimatedTrackStyle trackStyle;
  public final Function3 leadingContent;
  public final androidx.compose.runtime.internal.a trailingContent;
  public final StableHolder stableValue;

  /**
   * Stores each argument in its matching final field for later replay; the trailing int is not
   * kept.
   */
  public ChipTextFieldLambda2(ChipFieldState chipFieldState, boolean enabled, boolean readOnly, Function1 onChipsChange, Function1 onInputChange, 
      Function1 onChipClick, Function0 onDone, Function1 onSubmit, TextStyle2 textStyle, AnimatedTrackStyle trackStyle, 
      Function3 leadingContent, androidx.compose.runtime.internal.a trailingContent, StableHolder stableValue, int changedFlags) {
    this.chipFieldState = chipFieldState;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.onChipsChange = onChipsChange;
    this.onInputChange = onInputChange;
    this.onChipClick = onChipClick;
    this.onDone = onDone;
    this.onSubmit = onSubmit;
    this.textStyle = textStyle;
    this.trackStyle = trackStyle;
    this.leadingContent = leadingContent;
    this.trailingContent = trailingContent;
    this.stableValue = stableValue;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // The second argument is only type-checked and its value is not used.
    zo7 composer = (zo7) object;
    ((Integer) object2).getClass();
    // The flags passed on come from ComposeHelpers2.mixBits(1), not from any stored value.
    int changedFlags = ComposeHelpers2.mixBits(1);
    com.dokar.chiptextfield.d.d(this.chipFieldState, this.enabled, this.readOnly, this.onChipsChange, this.onInputChange, this.onChipClick, this.onDone, this.onSubmit, this.textStyle, this.trackStyle, this.leadingContent, this.trailingContent, this.stableValue, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
