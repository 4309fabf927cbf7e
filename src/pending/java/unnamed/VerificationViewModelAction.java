/*
 * Function0 running one of three view-model actions chosen by mode: 0 calls z, 1 calls B, and any
 * other mode resets flow d to InitialFormState and sets every flow in f.b.b_2 to an empty string.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class VerificationViewModelAction implements Function0 {
    public final int mode;
    public final com.stripe.android.identity.viewmodel.d viewModel;

    public VerificationViewModelAction(com.stripe.android.identity.viewmodel.d dVar, int i) {
        this.mode = i;
        this.viewModel = dVar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value;
        int i = this.mode;
        com.stripe.android.identity.viewmodel.d dVar = this.viewModel;
        switch (i) {
            case 0:
                dVar.z();
                return Unit.INSTANCE;
            case 1:
                dVar.B();
                return Unit.INSTANCE;
            default:
                MutableStateFlow mutableStateFlow = dVar.d;
                // Retries compareAndSet until the swap succeeds, so a concurrent write between
                // read and swap cannot leave the old value in place.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, InitialFormState.INSTANCE));
                for (MutableStateFlow flow : (ArrayList<MutableStateFlow>) dVar.f.b.b_2) {
                    flow.setValue("");
                }
                return Unit.INSTANCE;
        }
    }
}
