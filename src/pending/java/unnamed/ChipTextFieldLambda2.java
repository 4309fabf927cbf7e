package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Re-invokes chip text field d with the captured arguments and the composer it is given.
 */
public final class ChipTextFieldLambda2 implements Function2 {
  public final ChipFieldState chipFieldState;
  public final boolean enabled;
  public final boolean readOnly;
  public final Function1 onChipsChange;
  public final Function1 onInputChange;
  public final Function1 onChipClick;
  public final Function0 onDone;
  public final Function1 onSubmit;
  public final TextStyle textStyle;
  public final AnimatedTrackStyle trackStyle;
  public final Function3 leadingContent;
  public final ComposableLambda trailingContent;
  public final StableHolder stableValue;

  public ChipTextFieldLambda2(ChipFieldState chipFieldState, boolean enabled, boolean readOnly, Function1 onChipsChange, Function1 onInputChange, 
      Function1 onChipClick, Function0 onDone, Function1 onSubmit, TextStyle textStyle, AnimatedTrackStyle trackStyle, 
      Function3 leadingContent, ComposableLambda trailingContent, StableHolder stableValue, int changedFlags) {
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
    Composer composer = (Composer) object;
    ((Integer) object2).getClass();
    // The flag word is always the constant 1 passed through mixBits. It does not depend on any
    // captured field.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
    com.dokar.chiptextfield.d.d(this.chipFieldState, this.enabled, this.readOnly, this.onChipsChange, this.onInputChange, this.onChipClick, this.onDone, this.onSubmit, this.textStyle, this.trackStyle, this.leadingContent, this.trailingContent, this.stableValue, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
