/*
 * Function2 that captures the nine arguments of one call to androidx.compose.material3.l.j and
 * replays them each time Compose invokes it with a composer. The captured values are passed in
 * constructor order, followed by the composer and ComposeHelpers2.mixBits(7) as the flags
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSheetLambda implements Function2 {
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean highlighted;
    public final String text;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final DatePickerCallbacks callbacks;

    public ComposeSheetLambda(ComposeModifier composeModifier, boolean z, boolean z2, boolean z3, String str, Function0 function0, Function0 function02, Function0 function03, DatePickerCallbacks datePickerCallbacks, int i) {
        this.modifier = composeModifier;
        this.enabled = z;
        this.selected = z2;
        this.highlighted = z3;
        this.text = str;
        this.onClick = function0;
        this.onDismiss = function02;
        this.onConfirm = function03;
        this.callbacks = datePickerCallbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only dereferenced, so a null throws; its value is not forwarded,
        // and mixBits(7) is passed in its place.
        androidx.compose.material3.l.j(this.modifier, this.enabled, this.selected, this.highlighted, this.text, this.onClick, this.onDismiss, this.onConfirm, this.callbacks, composer2, ComposeHelpers2.mixBits(7));
        return Unit.INSTANCE;
    }
}
