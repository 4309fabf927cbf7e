/*
 * Composable function object that serves two different layouts, chosen by which constructor built
 * it. Case 0 forwards to the material3 l.a composable with date-picker callbacks, a text style and
 * a content lambda. Case 1 forwards to TextFieldLayout with a Function3, an extra Function2 and
 * padding values. The fields payload, payload2 and holder are typed Object and cast back in invoke
 * to whatever the chosen constructor stored, so the casts depend on caseIndex matching that
 * constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper2 implements Function2 {
    public final int caseIndex;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Object payload;
    public final float weight;
    public final Object holder;

    /**
     * Case 0 constructor: payload holds the callbacks, payload2 the text style, and holder the
     * composable content.
     */
    public ComposableLambdaWrapper2(ComposeModifier modifier, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, DatePickerCallbacks callbacks, TextStyle2 textStyle, float weight, androidx.compose.runtime.internal.a content, int changed) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.payload = callbacks;
        this.payload2 = textStyle;
        this.weight = weight;
        this.holder = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int mixed;
        int changed = this.changed;
        // Copied to locals before the switch; each branch casts them to the types its constructor
        // stored.
        Object holder = this.holder;
        Object payload2 = this.payload2;
        Object payload = this.payload;
        Composer2 composer = (Composer2) composerObj;
        ((Number) changedObj).intValue();
        // Any caseIndex other than 0 takes the TextFieldLayout path.
        switch (this.caseIndex) {
            case 0:
                // Bit 1 is ORed into the captured changed flags before ComposeHelpers2.mixBits,
                // and the result is passed on as the callee's flags.
                mixed = ComposeHelpers2.mixBits(changed | 1);
                androidx.compose.material3.l.a(this.modifier, this.firstSlot, this.secondSlot, this.thirdSlot, (DatePickerCallbacks) payload, (TextStyle2) payload2, this.weight, (androidx.compose.runtime.internal.a) holder, composer, mixed);
                break;
            default:
                mixed = ComposeHelpers2.mixBits(changed | 1);
                ComposeHelpers5.TextFieldLayout(this.modifier, this.firstSlot, this.secondSlot, (Function3) payload, this.thirdSlot, (Function2) payload2, this.weight, (PaddingValuesImpl) holder, composer, mixed);
                break;
        }
        return Unit.INSTANCE;
    }

    public final Object payload2;
    public final int changed;
    public final ComposeModifier modifier;

    /**
     * Case 1 constructor: here payload is the Function3 and comes before thirdSlot, payload2 is a
     * Function2, and holder holds the padding.
     */
    public ComposableLambdaWrapper2(ComposeModifier modifier, Function2 firstSlot, Function2 secondSlot, Function3 payload, Function2 thirdSlot, Function2 payload2, float weight, PaddingValuesImpl padding, int changed) {
        this.caseIndex = 1;
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.payload = payload;
        this.thirdSlot = thirdSlot;
        this.payload2 = payload2;
        this.weight = weight;
        this.holder = padding;
        this.changed = changed;
    }

}
