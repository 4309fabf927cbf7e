/*
 * Packs the arguments of one of four composable calls into shared slots so one Function2 class can
 * replay the call later as a content lambda. Each constructor stores variant 0 to 3 and puts its
 * arguments in fixed slots; invoke takes the Composer and an Integer, casts the slots back and
 * calls the matching composable with the constructor's arguments in constructor order, then the
 * Composer and the two ints, returning Unit. Slot layout differs per constructor, so any
 * constructor change must be matched in the same-numbered switch case.
 */
package unnamed;

import com.telmelia.designsystem.components.overlay.sheet.OverlaySheets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda4 implements Function2 {
  /**
   * Selects the switch case in invoke and is set by whichever constructor ran.
   */
  public final int variant;
  /**
   * The Object slots change meaning by variant: for example function0 holds the Function0 callback
   * in variants 0, 1 and 3 but the String in variant 2.
   */
  public final Object function0;
  public final Object function1;
  public final Object function2;
  public final Object function3;
  public final Object function4;
  public final Object function5;
  /**
   * The one boolean argument of every variant, passed straight through.
   */
  public final boolean function6;
  public final Object function7;
  /**
   * function8 gets its low bit set and then goes through mixBits in every case, so for example 6
   * becomes 7 and 7 stays 7 before mixing.
   */
  public final int function8;
  /**
   * Passed unchanged in variants 0, 1 and 3, and through mixBits in variant 2.
   */
  public final int function9;

  /**
   * Variant 3: the three leading strings go to function1 to function3, the Function1 to function4,
   * the two Function0 callbacks to function0 and function5, and the trailing string to function7,
   * which is the order the default case reads them back.
   */
  public ComposeContentLambda4(String obj, String obj2, String obj3, Function1 obj4, Function0 obj5, Function0 obj6, boolean z, String obj7, int i, int i2) {
    this.variant = 3;
    this.function1 = obj;
    this.function2 = obj2;
    this.function3 = obj3;
    this.function4 = obj4;
    this.function0 = obj5;
    this.function5 = obj6;
    this.function6 = z;
    this.function7 = obj7;
    this.function8 = i;
    this.function9 = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // All slots are copied to locals first; each case then picks and casts only the subset its
    // variant stored.
    int i = this.variant;
    int i2 = this.function8;
    Object obj3 = this.function7;
    Object obj4 = this.function5;
    Object obj5 = this.function0;
    Object obj6 = this.function4;
    Object obj7 = this.function3;
    Object obj8 = this.function2;
    Object obj9 = this.function1;
    switch (i) {
      case 0:
        Function0 function0 = (Function0) obj5;
        ComposeModifier composeModifier = (ComposeModifier) obj9;
        OutlineFactory outlineFactory = (OutlineFactory) obj8;
        ColorQuad colorQuad = (ColorQuad) obj7;
        BorderStroke borderStroke = (BorderStroke) obj6;
        ColorScheme colorScheme = (ColorScheme) obj4;
        androidx.compose.runtime.internal.a composableLambdaImpl = (androidx.compose.runtime.internal.a) obj3;
        ((Integer) obj2).getClass();
        // Arguments match variant 0's constructor order: callback, modifier, boolean, outline,
        // colours, border, scheme and content lambda, then Composer and the two ints.
        androidx.compose.material3.c.c(function0, composeModifier, this.function6, outlineFactory, colorQuad, borderStroke, colorScheme, composableLambdaImpl, (Composer) obj, ComposeHelpers2.mixBits(i2 | 1), this.function9);
        return Unit.INSTANCE;
      case 1:
        Function0 function02 = (Function0) obj5;
        ComposeModifier composeModifier2 = (ComposeModifier) obj9;
        ContentColor contentColor = (ContentColor) obj8;
        ColorQuad colorQuad2 = (ColorQuad) obj7;
        ColorScheme colorScheme2 = (ColorScheme) obj4;
        SharedEventFlow sharedEventFlow = (SharedEventFlow) obj6;
        Function2 function2 = (Function2) obj3;
        ((Integer) obj2).getClass();
        // In variant 1 the scheme comes from function5 and the event flow from function4, the
        // slots that constructor filled.
        Units.ContentSurface(function02, composeModifier2, contentColor, colorQuad2, colorScheme2, this.function6, sharedEventFlow, function2, (Composer) obj, ComposeHelpers2.mixBits(i2 | 1), this.function9);
        return Unit.INSTANCE;
      case 2:
        String str = (String) obj5;
        Function2 function22 = (Function2) obj9;
        Function2 function23 = (Function2) obj7;
        SharedEventFlow sharedEventFlow2 = (SharedEventFlow) obj6;
        PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj4;
        OutlineFactory outlineFactory2 = (OutlineFactory) obj8;
        ColorScheme2 colorScheme22 = (ColorScheme2) obj3;
        ((Integer) obj2).getClass();
        // Only this case also passes function9 through mixBits.
        androidx.compose.material.b.b(str, function22, function23, this.function6, sharedEventFlow2, paddingValuesImpl, outlineFactory2, colorScheme22, (Composer) obj, ComposeHelpers2.mixBits(i2 | 1), ComposeHelpers2.mixBits(this.function9));
        return Unit.INSTANCE;
      default:
        String str2 = (String) obj9;
        String str3 = (String) obj8;
        String str4 = (String) obj7;
        Function1 function1 = (Function1) obj6;
        Function0 function03 = (Function0) obj5;
        Function0 function04 = (Function0) obj4;
        String str5 = (String) obj3;
        ((Integer) obj2).getClass();
        // The three strings, the Function1, both Function0 callbacks, the boolean and the last
        // string follow the order of variant 3's constructor.
        OverlaySheets.TextInputSheetContent(str2, str3, str4, function1, function03, function04, this.function6, str5, (Composer) obj, ComposeHelpers2.mixBits(i2 | 1), this.function9);
        return Unit.INSTANCE;
    }
  }

  /**
   * Variant 2 stores its String in function0, the two Function2 values in function1 and function3,
   * and the OutlineFactory in function2.
   */
  public ComposeContentLambda4(String obj, Function2 obj2, Function2 obj3, boolean z, SharedEventFlow sharedEventFlow, PaddingValuesImpl paddingValuesImpl, OutlineFactory outlineFactory, ColorScheme2 colorScheme2, int i, int i2) {
    this.variant = 2;
    this.function0 = obj;
    this.function1 = obj2;
    this.function3 = obj3;
    this.function6 = z;
    this.function4 = sharedEventFlow;
    this.function5 = paddingValuesImpl;
    this.function2 = outlineFactory;
    this.function7 = colorScheme2;
    this.function8 = i;
    this.function9 = i2;
  }

  /**
   * Variant 0 fills slots in argument order, except that the boolean goes to function6 and the
   * content lambda to function7.
   */
  public ComposeContentLambda4(Function0 obj, ComposeModifier obj2, boolean z, OutlineFactory outlineFactory, ColorQuad colorQuad, BorderStroke borderStroke, ColorScheme obj3, androidx.compose.runtime.internal.a composableLambdaImpl, int i, int i2) {
    this.variant = 0;
    this.function0 = obj;
    this.function1 = obj2;
    this.function6 = z;
    this.function2 = outlineFactory;
    this.function3 = colorQuad;
    this.function4 = borderStroke;
    this.function5 = obj3;
    this.function7 = composableLambdaImpl;
    this.function8 = i;
    this.function9 = i2;
  }

  /**
   * Variant 1 puts the ColorScheme in function5 and the SharedEventFlow in function4, matching the
   * casts in case 1.
   */
  public ComposeContentLambda4(Function0 obj, ComposeModifier obj2, ContentColor obj3, ColorQuad obj4, ColorScheme obj5, boolean z, SharedEventFlow obj6, Function2 obj7, int i, int i2) {
    this.variant = 1;
    this.function0 = obj;
    this.function1 = obj2;
    this.function2 = obj3;
    this.function3 = obj4;
    this.function5 = obj5;
    this.function6 = z;
    this.function4 = obj6;
    this.function7 = obj7;
    this.function8 = i;
    this.function9 = i2;
  }
}
