/*
 * Holds every argument of one call to e.c and replays that call, returning Unit, when invoked with
 * a UiComposer and an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElementContentLambda implements Function2 {
    public final boolean $elementsSessionId;
    public final Function2 $content;
    public final ComposeModifier $modifier;
    public final PhoneNumberFieldViewModel $elementState;
    public final int $$changedFlags;
    public final int $$changedBits;
    public final int $$default;
    public final ComposeModifier2 $colorsInEditMode;

    public ElementContentLambda(boolean z2, PhoneNumberFieldViewModel phoneNumberFieldViewModel, ComposeModifier composeModifier, Function2 function2, ComposeModifier2 composeModifier2, int i, int i2, int i3) {
        this.$elementsSessionId = z2;
        this.$elementState = phoneNumberFieldViewModel;
        this.$modifier = composeModifier;
        this.$content = function2;
        this.$colorsInEditMode = composeModifier2;
        this.$$changedFlags = i;
        this.$$changedBits = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object i) {
        UiComposer composer2 = (UiComposer) composer;
        ((Integer) i).getClass();
        // Arguments pass through unchanged except the second flag word, which has bit 0 set before
        // going through mixBits.
        com.stripe.android.uicore.elements.e.c(this.$elementsSessionId, this.$elementState, this.$modifier, this.$content, this.$colorsInEditMode, this.$$changedFlags, composer2, ComposeHelpers2.mixBits(this.$$changedBits | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
