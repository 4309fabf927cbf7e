/*
 * Holds one of two no-argument actions, chosen by which constructor is used: the first sets
 * variant 0 and the second variant 1. Variant 0 shows a loading state and then runs the primary or
 * secondary action. Variant 1 returns a new androidx.compose.material3.d0 built from the stored
 * fields.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

import com.stripe.android.identity.ui.LoadingButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetActionLambda implements Function0 {
    public final int variant;
    public final boolean enabled;
    /**
     * subject and target are typed Object because their meaning depends on variant: a
     * ScanStepState and a MutableStateHolder for 0, a SheetValue and a Function1 for 1.
     */
    public final Object subject;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Object target;

    public SheetActionLambda(boolean enabled, ScanStepState subject, Function0 primaryAction, Function0 secondaryAction, MutableStateHolder target) {
        this.variant = 0;
        this.enabled = enabled;
        this.subject = subject;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object subject = this.subject;
        Object target = this.target;
        boolean enabled = this.enabled;
        Function0 primaryAction = this.primaryAction;
        switch (i) {
            case 0:
                // The loading state is set before either action runs. Example: with enabled true
                // and a state that is not ScanStepReady, loading is still shown and then
                // secondaryAction runs.
                ScanStepState scanStepState = (ScanStepState) subject;
                ((MutableStateHolder) target).setValue(LoadingButtonState.Loading);
                if (enabled && (scanStepState instanceof ScanStepReady)) {
                    primaryAction.invoke();
                } else {
                    this.secondaryAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                return new androidx.compose.material3.d0(enabled, primaryAction, this.secondaryAction, (SheetValue) subject, (Function1) target);
        }
    }

    public SheetActionLambda(boolean enabled, Function0 primaryAction, Function0 secondaryAction, SheetValue subject, Function1 target) {
        this.variant = 1;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.subject = subject;
        this.target = target;
    }
}
