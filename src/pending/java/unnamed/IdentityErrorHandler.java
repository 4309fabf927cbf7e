/*
 * Error callback for an identity flow. It takes a Throwable, passes it to k on the view model's Q
 * field, then navigates. caseIndex 0 to 3 call RequirementNavigator.showError, and any other value
 * calls navigateToDefault.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IdentityErrorHandler implements Function1 {

    public final com.stripe.android.identity.viewmodel.c viewModel;

    public final Context context;

    public final NavController navController;

    /**
     * Fixed at construction. Values 0 to 3 behave the same; anything else, negative included,
     * takes the default branch.
     */
    public final int caseIndex;

    public IdentityErrorHandler(com.stripe.android.identity.viewmodel.c viewModel, NavController navController, Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.navController = navController;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0) {
        switch(this.caseIndex) {
            case 0: {
                Throwable throwable = (Throwable) p0;
                // A null throwable throws here, before the view model or navigation is touched.
                throwable.getClass();
                com.stripe.android.identity.viewmodel.c viewModel = this.viewModel;
                // The throwable is handed over before navigation starts.
                viewModel.Q.k(throwable);
                RequirementNavigator.showError(this.navController, this.context);
                Unit result = Unit.INSTANCE;
                return result;
            }
            case 1: {
                Throwable throwable = (Throwable) p0;
                throwable.getClass();
                com.stripe.android.identity.viewmodel.c viewModel = this.viewModel;
                viewModel.Q.k(throwable);
                RequirementNavigator.showError(this.navController, this.context);
                Unit result = Unit.INSTANCE;
                return result;
            }
            case 2: {
                Throwable throwable = (Throwable) p0;
                throwable.getClass();
                com.stripe.android.identity.viewmodel.c viewModel = this.viewModel;
                viewModel.Q.k(throwable);
                RequirementNavigator.showError(this.navController, this.context);
                Unit result = Unit.INSTANCE;
                return result;
            }
            case 3: {
                Throwable throwable = (Throwable) p0;
                throwable.getClass();
                com.stripe.android.identity.viewmodel.c viewModel = this.viewModel;
                viewModel.Q.k(throwable);
                RequirementNavigator.showError(this.navController, this.context);
                Unit result = Unit.INSTANCE;
                return result;
            }
            // The only branch that differs: it navigates with navigateToDefault instead of
            // showError.
            default: {
                Throwable throwable = (Throwable) p0;
                throwable.getClass();
                com.stripe.android.identity.viewmodel.c viewModel = this.viewModel;
                viewModel.Q.k(throwable);
                RequirementNavigator.navigateToDefault(this.navController, this.context);
                Unit result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
