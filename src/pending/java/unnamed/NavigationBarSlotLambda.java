/*
 * Compose content lambda with two variants chosen by mode. Mode 0 draws a centered NavigationBar
 * whose slots are further lambdas built from the same DatePickerState and ValueHolder. Any other
 * mode draws a clear text action, but only while the state has a selection. Both variants first
 * pass the low bits of the int in obj2 to composer.U, and when that returns false they call X and
 * draw nothing.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationBarSlotLambda implements Function2 {
    public final int mode;
    public final ValueHolder callback;
    public final DatePickerState state;

    public NavigationBarSlotLambda(DatePickerState datePickerState, ValueHolder valueHolder, int i) {
        this.mode = i;
        this.state = datePickerState;
        this.callback = valueHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        boolean z = false;
        ValueHolder valueHolder = this.callback;
        DatePickerState datePickerState = this.state;
        switch (i) {
            case 0:
                zo7 composer = (zo7) obj;
                int intValue = ((Number) obj2).intValue();
                // z is always false here, so the second argument is just (intValue & 3) != 2. For
                // example, intValue 2 gives U(0, false) and intValue 3 gives U(1, true).
                if (!composer.U(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    composer.X();
                    return Unit.INSTANCE;
                }
                // The fourth argument is a new instance of this class with mode 1, so that slot is
                // drawn by the default branch below with the same state and holder.
                NavigationBarComposables.NavigationBar(smh.A(933735263, new DispatchingComposableLambda(datePickerState, 8), composer), null, NavigationBarAlignment.Center, smh.A(-212675550, new NavigationBarSlotLambda(datePickerState, valueHolder, 1), composer), smh.A(-1539411445, new ComposeContentLambda19(7, datePickerState, valueHolder), composer), null, 0.0f, null, composer, 28038, 226);
                return Unit.INSTANCE;
            default:
                zo7 composer2 = (zo7) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.U(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Each branch starts with f0 and its own int and ends with q(false), so the
                    // calls stay paired whichever branch runs.
                    if (datePickerState.hasSelection) {
                        composer2.f0(-740494322);
                        ConversationUseCase clearButton = ConversationUseCase.TEXT_ACTION;
                        String clearLabel = ug8.B(com.telmelia.R.string.date_picker_clear, composer2);
                        // the click handler is created once and kept in the composition
                        Object onClear = composer2.P();
                        if (onClear == e33.a) {
                            onClear = new ValueHolderLambda(valueHolder, 19);
                            composer2.o0(onClear);
                        }
                        // The click handler is the object returned by P when one is already there,
                        // and otherwise the ValueHolderLambda just passed to o0.
                        clearButton.Content(clearLabel, (Function0) onClear, null, false, composer2, 24624);
                        composer2.q(false);
                    } else {
                        composer2.f0(-740231008);
                        composer2.q(false);
                    }
                    return Unit.INSTANCE;
                }
                composer2.X();
                return Unit.INSTANCE;
        }
    }
}
