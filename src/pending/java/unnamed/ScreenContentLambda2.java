/*
 * A composable content lambda that renders one of five identity screens. Every screen gets the
 * same uiState and viewModel, and screenIndex picks which one. The composer arrives as p1. The int
 * in p2 is unboxed but not used, and each call receives ComposeHelpers2.mixBits(65) instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final int screenIndex;
    public final NavigationController uiState;
    public final com.stripe.android.identity.viewmodel.c viewModel;

    /**
     * The third argument is accepted but not stored.
     */
    public ScreenContentLambda2(NavigationController uiState, com.stripe.android.identity.viewmodel.c viewModel, int unused, int screenIndex) {
        this.screenIndex = screenIndex;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer2 composer = (Composer2)p1;
        ((Integer)p2).intValue();
        int i = 65;
        // Indices 0 to 3 select a specific screen function. Any other index falls to the default
        // call.
        switch (this.screenIndex) {
            case 0:
                com.stripe.android.identity.ui.e.a(this.uiState, this.viewModel, composer, ComposeHelpers2.mixBits(i));
                return Unit.INSTANCE;
            case 1:
                IdentityScreenContent.content(this.uiState, this.viewModel, composer, ComposeHelpers2.mixBits(i));
                return Unit.INSTANCE;
            case 2:
                com.stripe.android.identity.ui.u.a(this.uiState, this.viewModel, composer, ComposeHelpers2.mixBits(i));
                return Unit.INSTANCE;
            case 3:
                com.stripe.android.identity.ui.w.m(this.uiState, this.viewModel, composer, ComposeHelpers2.mixBits(i));
                return Unit.INSTANCE;
            default:
                com.stripe.android.identity.ui.w.q(this.uiState, this.viewModel, composer, ComposeHelpers2.mixBits(i));
                return Unit.INSTANCE;
        }
    }
}
