/*
 * One Function2 class serving three composable lambdas chosen by classId: 0 and 1 have their own
 * bodies, and any other value takes the default. Each body gets a composer and an int, composes
 * only when shouldCompose allows it and otherwise skips the current group. arg1, arg2 and arg3
 * mean something different in each case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposableLambda implements Function2 {
  public final int classId;
  public final Object arg1;
  public final Object arg2;
  public final long arg3;

  public SwitchingComposableLambda(long j, Object obj, Object obj2, int i) {
    this.classId = i;
    arg3 = j;
    arg1 = obj;
    arg2 = obj2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (classId) {
      case 0:
        ComposerScope composer = (ComposerScope) obj;
        int intValue = ((Number) obj2).intValue();
        // Both arguments come from the low bits of the int: 6 gives 0 and false, 7 gives 1 and
        // true.
        if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
          // Case 0 reads the current typography, wraps arg1 and arg2 in a remembered lambda, and
          // provides arg3 as the content colour with that text style.
          TextStyle2 textStyle = ((TypographyHolder) composer.consume(TypographyTokenMapper.localTypography)).typography;
          androidx.compose.runtime.internal.a content = ConversationUiUtils.rememberComposableLambda(417635459, new ComposeSlotLambda4(1, (ColorPalette) arg1, (androidx.compose.runtime.internal.a) arg2), composer);
          UiHelpers6.ProvideContentColor(arg3, textStyle, content, composer, 384);
        } else {
          composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
      case 1:
        ComposerScope composer2 = (ComposerScope) obj;
        int intValue1 = ((Number) obj2).intValue();
        UiEffect uiEffect = (UiEffect) arg1;
        if (composer2.shouldCompose(intValue1 & 1, (intValue1 & 3) != 2)) {
          InsetValues contentPadding = ComponentDefaults.contentPadding;
          // In case 1, arg3 is passed as the second colour argument, and arg2 is the button label
          // text.
          ColorQuad colors = ComponentDefaults.colors(0L, arg3, composer2, 13);
          // The click handler is rebuilt only when uiEffect changed or the slot is still empty;
          // otherwise the remembered handler is reused.
          boolean changed = composer2.changed(uiEffect);
          Object rememberedValue = composer2.nextSlot();
          if (changed || rememberedValue == ComposerEmpty.Empty) {
            rememberedValue = new EffectClickHandler(uiEffect, 1);
            composer2.updateRemembered(rememberedValue);
          }
          androidx.compose.material3.c.e((Function0) rememberedValue, null, false, null, colors, null, ConversationUiUtils.rememberComposableLambda(521110564, new ButtonLabel((String) arg2, 2), composer2), composer2, 805306368, 494);
        } else {
          composer2.skipCurrentGroup();
        }
        return Unit.INSTANCE;
      default:
        ComposerScope composer3 = (ComposerScope) obj;
        int intValue2 = ((Number) obj2).intValue();
        if (composer3.shouldCompose(intValue2 & 1, (intValue2 & 3) != 2)) {
          // The default case casts arg1 to a text style and arg2 to content, and hands both, with
          // arg3, to the material3 internal call.
          TextStyle2 textStyle2 = (TextStyle2) arg1;
          Function2 function2 = (Function2) arg2;
          androidx.compose.material3.internal.b.b(arg3, textStyle2, function2, composer3, 0);
        } else {
          composer3.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
  }
}
