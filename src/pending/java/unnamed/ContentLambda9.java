/*
 * One Function2 class serves two composable calls. Which constructor was used sets variant, and
 * invoke casts the shared untyped slots back to the types that constructor stored. Variant 0
 * forwards to Units.ToolbarIcons with a field value, text, a change callback, a modifier, five
 * actions, a flag, an icon and an error. Variant 1 forwards to SlotScaffoldKt.SlotScaffold with
 * slot lambdas, a flag, style, colors, content and insets. In both, the first invoke argument is
 * the composer, and the stored changed bits go through ComposeHelpers2.mixBits.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda9 implements Function2 {
    public final int variant;
    /**
     * first to eleventh are untyped slots whose meaning depends on variant. Each constructor fills
     * them in a different order, so a slot must be cast to the type its own constructor stored.
     */
    public final Object first;
    public final Object second;
    public final Function third;
    public final Object fourth;
    public final Function fifth;
    public final Function sixth;
    public final Object seventh;
    public final Object eighth;
    public final Function ninth;
    public final boolean flag;
    public final Object tenth;
    /**
     * Holds a Function2 in both variants but lands in a different parameter: twelfth for
     * ToolbarIcons, first for SlotScaffold.
     */
    public final Function2 lambda;
    public final Object eleventh;
    /**
     * changed is ORed with 1 before mixBits in both variants. extraFlags goes through mixBits only
     * for SlotScaffold and is passed unchanged to ToolbarIcons.
     */
    public final int changed;
    public final int extraFlags;

    /**
     * Variant 0: the field value, text, callback and modifier fill first to fourth, the five
     * Function0 actions fill fifth to ninth, the icon fills tenth and the error fills eleventh.
     */
    public ContentLambda9(final azf first, final String second, final Function1 third, final ComposeModifier fourth, final Function0 fifth, final Function0 sixth, final Function0 seventh, final Function0 eighth, final Function0 ninth, final boolean flag, final SendMessageIcon tenth, final Function2 lambda, final FieldError eleventh, final int changed, final int extraFlags) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.flag = flag;
        this.tenth = tenth;
        this.lambda = lambda;
        this.eleventh = eleventh;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    /**
     * Variant 1: the scaffold slots fill first to sixth, style and colors fill seventh and eighth,
     * content fills ninth, a final slot fills tenth and insets fill eleventh.
     */
    public ContentLambda9(final Function2 lambda, final Function2 first, final Function3 second, final Function2 third, final Function2 fourth, final Function2 fifth, final Function2 sixth, final boolean flag, final ScaffoldStyle seventh, final ScaffoldColors eighth, final androidx.compose.runtime.internal.a ninth, final Function2 tenth, final ScaffoldInsets eleventh, final int changed, final int extraFlags) {
        this.variant = 1;
        this.lambda = lambda;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Variant 1 is handled by default, so any variant other than 0 takes the scaffold path.
        switch (variant) {
            default: {
                final Function2 firstSlot = (Function2) first;
                final Function3 secondSlot = (Function3) second;
                final Function2 thirdSlot = (Function2) third;
                final Function2 fourthSlot = (Function2) fourth;
                final Function2 fifthSlot = (Function2) fifth;
                final Function2 sixthSlot = (Function2) sixth;
                final ScaffoldStyle style = (ScaffoldStyle) seventh;
                final ScaffoldColors colors = (ScaffoldColors) eighth;
                final androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) ninth;
                final Function2 lastSlot = (Function2) tenth;
                final ScaffoldInsets insets = (ScaffoldInsets) eleventh;
                final zo7 composer = (zo7) o;
                // Arguments follow SlotScaffold's order: lambda first, then the six slots, the
                // flag, style, colors, content, the last slot, insets and the composer.
                SlotScaffoldKt.SlotScaffold(lambda, firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot, sixthSlot, flag, style, colors, content, lastSlot, insets, composer, ComposeHelpers2.mixBits(changed | 0x1), ComposeHelpers2.mixBits(extraFlags));
                return Unit.INSTANCE;
            }
            case 0: {
                final azf fieldValue = (azf) first;
                final String text = (String) second;
                final Function1 onValueChange = (Function1) third;
                final ComposeModifier modifier = (ComposeModifier) fourth;
                final Function0 firstAction = (Function0) fifth;
                final Function0 secondAction = (Function0) sixth;
                final Function0 thirdAction = (Function0) seventh;
                final Function0 fourthAction = (Function0) eighth;
                final Function0 fifthAction = (Function0) ninth;
                final SendMessageIcon icon = (SendMessageIcon) tenth;
                final FieldError error = (FieldError) eleventh;
                final zo7 composer = (zo7) o;
                final int intValue = (int) o2;
                // Here flag is the tenth argument and lambda the twelfth, after the five actions
                // and the icon.
                Units.ToolbarIcons(fieldValue, text, onValueChange, modifier, firstAction, secondAction, thirdAction, fourthAction, fifthAction, flag, icon, lambda, error, composer, ComposeHelpers2.mixBits(changed | 0x1), extraFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
