/*
 * Function2 that stores the arguments of UiHelpers3.InlineTextBlock and, when invoked with a
 * composer, calls it again with the same values. The Integer argument is only type-checked. The
 * first flags word is rebuilt from changedFlags with its lowest bit set, while changedFlags2 is
 * passed on unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldWrapperLambda implements Function2 {
  public final String text;
  public final ComposeModifier modifier;
  public final TextStyle2 textStyle;
  public final Function1 onValueChange;
  public final int maxLines;
  public final boolean enabled;
  public final int keyboardType;
  public final int imeAction;
  public final TimeSource2 timeSource;
  public final int changedFlags;
  public final int changedFlags2;

  /**
   * Only captures values for later replay; nothing is validated or transformed here.
   */
  public TextFieldWrapperLambda(String text, ComposeModifier modifier, TextStyle2 textStyle, Function1 onValueChange, int maxLines, 
      boolean enabled, int keyboardType, int imeAction, TimeSource2 timeSource, int changedFlags, int changedFlags2) {
    this.text = text;
    this.modifier = modifier;
    this.textStyle = textStyle;
    this.onValueChange = onValueChange;
    this.maxLines = maxLines;
    this.enabled = enabled;
    this.keyboardType = keyboardType;
    this.imeAction = imeAction;
    this.timeSource = timeSource;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    zo7 composer = (zo7) object;
    ((Integer) object2).getClass();
    // For example, a stored changedFlags of 0x10 reaches mixBits as 0x11.
    int changedFlags = ComposeHelpers2.mixBits((int)(this.changedFlags | 0x1));
    UiHelpers3.InlineTextBlock(this.text, this.modifier, this.textStyle, this.onValueChange, this.maxLines, this.enabled, this.keyboardType, this.imeAction, this.timeSource, composer, changedFlags, this.changedFlags2);
    return Unit.INSTANCE;
  }
}
