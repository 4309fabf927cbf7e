/*
 * Wraps either of two composable calls in a single two-argument function object: the constructor
 * used fixes kind, and invoke later replays the stored arguments with the composer it receives.
 * Fields are shared between the two modes, so their meaning depends on kind. The casts of
 * firstValue through fourthValue in invoke hold only because each constructor stores the matching
 * types.
 */
package unnamed;

import com.telmelia.common.emoji.Emoji;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableEmojiLambda implements Function2 {

    // Selects what invoke() renders: 0 calls homeTabItem, 1 calls EmojiButton.
    public final int kind;

    public final int intArg;

    public final int secondIntArg;

    public final String text;

    /**
     * Kind 0 stores two Strings here and in secondValue; kind 1 stores an Emoji here and a
     * Function1 in secondValue.
     */
    public final Object firstValue;

    public final Object secondValue;

    public final boolean flag;

    public final Object thirdValue;

    public final Object fourthValue;

    public final Modifier2 modifier;

    /**
     * For kind 0 this holds the changed bits for homeTabItem, while secondIntArg is a plain
     * argument. For kind 1 it is passed unchanged as the last EmojiButton argument, while
     * secondIntArg holds the changed bits.
     */
    public final int thirdIntArg;

    public ComposableEmojiLambda(int intArg, int secondIntArg, String text, String firstValue, String secondValue, boolean flag, Qual qual, Function0 function0, Modifier2 modifier, int thirdIntArg) {
        this.kind = 0;
        this.intArg = intArg;
        this.secondIntArg = secondIntArg;
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flag = flag;
        this.thirdValue = qual;
        this.fourthValue = function0;
        this.modifier = modifier;
        this.thirdIntArg = thirdIntArg;
    }

    public ComposableEmojiLambda(int i, Emoji emoji, Function1 function1, Modifier2 modifier2, boolean z, String str, ColorScheme colorScheme, EmojiCategoryState emojiCategoryState, int changedBits, int defaultMask) {
        this.kind = 1;
        this.intArg = i;
        this.firstValue = emoji;
        this.secondValue = function1;
        this.modifier = modifier2;
        this.flag = z;
        this.text = str;
        this.thirdValue = colorScheme;
        this.fourthValue = emojiCategoryState;
        this.secondIntArg = changedBits;
        this.thirdIntArg = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                String str = (String) firstValue;
                String str2 = (String) secondValue;
                Qual qual = (Qual) thirdValue;
                Function0 function0 = (Function0) fourthValue;
                Composer2 composer2 = (Composer2) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is forced on before mixing, so a thirdIntArg of 6 becomes 7.
                int changed = ComposeHelpers2.mixBits(this.thirdIntArg | 1);
                HomeComposablesKt.homeTabItem(this.intArg, this.secondIntArg, this.text, str, str2, this.flag, qual, function0, this.modifier, composer2, changed);
                return Unit.INSTANCE;
            default:
                Emoji emoji = (Emoji) firstValue;
                Function1 function1 = (Function1) secondValue;
                ColorScheme colorScheme = (ColorScheme) thirdValue;
                EmojiCategoryState emojiCategoryState = (EmojiCategoryState) fourthValue;
                Composer2 composer22 = (Composer2) obj;
                ((Integer) obj2).intValue();
                // The same treatment applies to the other field: a changedBits of 4 becomes 5
                // before mixBits.
                int changed2 = ComposeHelpers2.mixBits(secondIntArg | 1);
                ConversionUtils.EmojiButton(this.intArg, emoji, function1, modifier, flag, text, colorScheme, emojiCategoryState, composer22, changed2, this.thirdIntArg);
                return Unit.INSTANCE;
        }
    }
}
