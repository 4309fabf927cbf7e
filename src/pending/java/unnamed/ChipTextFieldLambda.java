/*
 * A Function2 that forwards a fixed set of captured arguments, plus the Composer it receives, to
 * com.dokar.chiptextfield.d.f. The constructor stores twelve values and a type. invoke casts its
 * first argument to Composer and unboxes the second as an Integer, which throws on null or on a
 * non-Integer. It then passes the stored values in constructor order. Both switch branches make an
 * identical call, so every type value behaves the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipTextFieldLambda implements Function2 {
    public final ChipTextValue colors;
    public final ChipFieldState decorations;
    public final ChipDecorations enabled;
    public final boolean focusManager;
    public final ComposeModifier fontFamily;
    public final Function1 interactionSource;
    public final TextStyle2 keyboardOptions;
    public final ChipInteraction letterSpacing;
    public final ComposeModifier2 lineHeight;
    public final Function1 onDelete;
    public final ChipInteractionSource onSubmit;
    public final Function1 onValueChange;
    public final int type;

    /**
     * Each parameter is stored by position, not by matching name. For example, chipTextValue goes
     * into colors, chipDecorations into enabled, and composeModifier into fontFamily, so trace the
     * assignments rather than the field names.
     */
    public ChipTextFieldLambda(ChipFieldState chipFieldState, Function1 function1, ChipTextValue chipTextValue, Function1 function12, boolean z, TextStyle2 textStyle2, ChipInteraction chipInteraction, ChipDecorations chipDecorations, ComposeModifier2 composeModifier2, ChipInteractionSource chipInteractionSource, Function1 function13, ComposeModifier composeModifier, int i, int i2) {
        this.type = i2;
        this.decorations = chipFieldState;
        this.interactionSource = function1;
        this.colors = chipTextValue;
        this.onValueChange = function12;
        this.focusManager = z;
        this.keyboardOptions = textStyle2;
        this.letterSpacing = chipInteraction;
        this.enabled = chipDecorations;
        this.lineHeight = composeModifier2;
        this.onSubmit = chipInteractionSource;
        this.onDelete = function13;
        this.fontFamily = composeModifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // The int handed to the callee always comes from ComposeHelpers2.unbox(1),
                // whatever the incoming Integer holds.
                int i = ComposeHelpers2.unbox(1);
                Function1 function1 = this.interactionSource;
                ChipDecorations chipDecorations = this.enabled;
                Function1 function12 = this.onDelete;
                // Arguments follow the constructor's parameter order, with the Composer and the
                // computed int last.
                com.dokar.chiptextfield.d.f(this.decorations, function1, this.colors, this.onValueChange, this.focusManager, this.keyboardOptions, this.letterSpacing, chipDecorations, this.lineHeight, this.onSubmit, function12, this.fontFamily, composer, i);
                return Unit.INSTANCE;
            default:
                Composer test = (Composer) object;
                ((Integer) object2).intValue();
                int i2 = ComposeHelpers2.unbox(1);
                Function1 function13 = this.interactionSource;
                ChipDecorations chipDecorations2 = this.enabled;
                Function1 function14 = this.onDelete;
                com.dokar.chiptextfield.d.f(this.decorations, function13, this.colors, this.onValueChange, this.focusManager, this.keyboardOptions, this.letterSpacing, chipDecorations2, this.lineHeight, this.onSubmit, function14, this.fontFamily, test, i2);
                return Unit.INSTANCE;
        }
    }
}
