/*
 * A no-argument action. For phases 0 to 3 it sets two loading-button states and then runs
 * onAction; for any other phase it builds a ButtonViewState from the values the two setters hold
 * and the integer onAction returns. Phases 0 and 3 mark the primary state Disabled and the
 * secondary Loading, and phases 1 and 2 do the reverse.
 */
package unnamed;

import com.stripe.android.identity.ui.LoadingButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LoadingStateAction implements Function0 {

	public final int phase;

	public final Function0 onAction;

	public final ValueSetter primaryState;

	public final ValueSetter secondaryState;

	public LoadingStateAction(ValueSetter valueSetter, ValueSetter valueSetter2, Function0 function0) {
        // This constructor always sets phase 4, so invoke takes the default branch and builds a
        // ButtonViewState.
        this.phase = 4;
        this.primaryState = valueSetter;
        this.secondaryState = valueSetter2;
        this.onAction = function0;
	}


	public LoadingStateAction(Function0 function0, ValueSetter valueSetter, ValueSetter valueSetter2, int i) {
        this.phase = i;
        this.onAction = function0;
        this.primaryState = valueSetter;
        this.secondaryState = valueSetter2;
	}

    @Override
	public final Object invoke() {
        Object result;
        int i = this.phase;
        Function0 function0 = this.onAction;
        // valueSetter is the secondary state and valueSetter2 the primary one.
        ValueSetter valueSetter = this.secondaryState;
        ValueSetter valueSetter2 = this.primaryState;
        switch (i) {
            case 0:
                // Both states are set before onAction runs, so it already sees the new states.
                valueSetter2.setValue(LoadingButtonState.Disabled);
                valueSetter.setValue(LoadingButtonState.Loading);
                function0.invoke();
                result = Unit.INSTANCE;
                break;
            case 1:
                valueSetter2.setValue(LoadingButtonState.Loading);
                valueSetter.setValue(LoadingButtonState.Disabled);
                function0.invoke();
                result = Unit.INSTANCE;
                break;
            case 2:
                valueSetter2.setValue(LoadingButtonState.Loading);
                valueSetter.setValue(LoadingButtonState.Disabled);
                function0.invoke();
                result = Unit.INSTANCE;
                break;
            case 3:
                valueSetter2.setValue(LoadingButtonState.Disabled);
                valueSetter.setValue(LoadingButtonState.Loading);
                function0.invoke();
                result = Unit.INSTANCE;
                break;
            default:
                // The setters must hold a Function4 and a Function1, and onAction must return a
                // Number, or the casts throw ClassCastException; onAction returning 3L gives 3.
                result =  new ButtonViewState((Function4) valueSetter2.getValue(), (Function1) valueSetter.getValue(), ((Number) function0.invoke()).intValue());
        }
        return result;
	}
}
