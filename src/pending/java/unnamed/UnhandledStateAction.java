/*
 * A no-argument callback that reports an unhandled case and then calls
 * RequirementNavigator.showError. Index 0 puts onMissingBack in the exception message, and any
 * other index puts onMissingOtp there. Both paths build an IllegalStateException carrying callSite
 * and the collected data param, hand it to viewModel.Q.k, then pass navController and viewModel.b
 * to showError.
 */
package unnamed;

import android.app.Application;

import com.stripe.android.identity.networking.models.CollectedDataParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnhandledStateAction implements Function0 {
    public final int caseIndex;
    public final com.stripe.android.identity.viewmodel.c viewModel;
    public final String callSite;
    public final CollectedDataParam param;
    public final NavController navigator;

    public UnhandledStateAction(com.stripe.android.identity.viewmodel.c viewModel, String callSite, CollectedDataParam collectedDataParam, NavController navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.callSite = callSite;
        this.param = collectedDataParam;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        NavController navController = this.navigator;
        CollectedDataParam collectedDataParam = this.param;
        String callSite = this.callSite;
        com.stripe.android.identity.viewmodel.c viewModel = this.viewModel;
        switch (i) {
            case 0:
                // Example: callSite "upload" gives "unhandled onMissingBack from upload with "
                // followed by the param's string form.
                IllegalStateException illegalStateException = new IllegalStateException("unhandled onMissingBack from " + callSite + " with " + collectedDataParam);
                viewModel.Q.k(illegalStateException);
                Application application = viewModel.b;
                // The exception is handed on before showError runs, so both steps happen on each
                // invocation and the result is always Unit.
                RequirementNavigator.showError(navController, application);
                return Unit.INSTANCE;
            default:
                IllegalStateException illegalStateException2 = new IllegalStateException("unhandled onMissingOtp from " + callSite + " with " + collectedDataParam);
                viewModel.Q.k(illegalStateException2);
                Application application2 = viewModel.b;
                RequirementNavigator.showError(navController, application2);
                return Unit.INSTANCE;
        }
    }
}
