/*
 * Composes either the identity screens or the identity dialogs with a stored navigator, view model
 * and scope, taking the composer from the first argument. Variant 0 selects the screens, and any
 * other variant selects the dialogs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelLambda implements Function2 {
    public final int variant;
    public final ScreenNavigator navigator;
    public final com.stripe.android.identity.viewmodel.c viewModel;
    public final ScopeHolder scopeHolder;

    public ViewModelLambda(ScreenNavigator navigator, com.stripe.android.identity.viewmodel.c viewModel,
            ScopeHolder scopeHolder, int flags, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.scopeHolder = scopeHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeHolder scopeHolder = this.scopeHolder;
        com.stripe.android.identity.viewmodel.c viewModel = this.viewModel;
        ScreenNavigator navigator = this.navigator;
        ComposerHandle composer = (ComposerHandle) obj;
        switch (this.variant) {
            case 0:
                // Both branches pass the same fixed value 65 through ComposeFlags.update and
                // ignore the second invoke argument.
                IdentityScreens.Content(navigator, viewModel, scopeHolder, composer, ComposeFlags.update(65));
                return Unit.INSTANCE;
            default:
                IdentityDialogs.Content(navigator, viewModel, scopeHolder, composer, ComposeFlags.update(65));
                return Unit.INSTANCE;
        }
    }
}
