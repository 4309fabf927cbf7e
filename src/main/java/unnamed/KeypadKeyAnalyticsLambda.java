/*
 * Function1 that takes an Extras receiver, adds a "keypad_key_type" attribute holding the view's
 * current type, tags the receiver with "CALL_FLOW" and returns Unit.
 */
package unnamed;

import com.telmelia.feature.keypad.KeypadKeyView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeypadKeyAnalyticsLambda implements Function1 {
    public final int kind;
    public final KeypadKeyView view;

    public KeypadKeyAnalyticsLambda(KeypadKeyView keypadKeyView, int kind) {
        this.kind = kind;
        this.view = keypadKeyView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 and the default branch run the same steps, so the value of kind does not change
        // the result.
        switch (this.kind) {
            case 0:
                Extras extras = (Extras) obj;
                Intrinsics.checkNotNullParameter(extras, "$this$$receiver");
                // The type is read from the view each time invoke runs, not when the lambda is
                // built.
                extras.putAttribute("keypad_key_type", this.view.getType().toString());
                extras.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            default:
                Extras extras2 = (Extras) obj;
                Intrinsics.checkNotNullParameter(extras2, "$this$$receiver");
                extras2.putAttribute("keypad_key_type", this.view.getType().toString());
                extras2.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
        }
    }
}
