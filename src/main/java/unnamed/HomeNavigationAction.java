/*
 * Serves as a no-argument callback for the home screen, with the index given at construction
 * fixing what invoke() does: 0 to 2 return the fragment's default view-model provider factory, 3
 * reports the account-completion click and then navigates, and 4, 5 and any other value switch the
 * selected tab. Each call returns either that factory or Unit.INSTANCE.
 */
package unnamed;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.telmelia.feature.home.HomeFragment;
import com.telmelia.feature.main.WelcomeTooltipViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeNavigationAction implements Function0 {

    public final int index;
    public final HomeFragment fragment;

    public HomeNavigationAction(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        HomeFragment fragment = this.fragment;
        switch (index) {
            case 0:
                return fragment.getDefaultViewModelProviderFactory();
            case 1:
                return fragment.getDefaultViewModelProviderFactory();
            case 2:
                return fragment.getDefaultViewModelProviderFactory();
            case 3:
                // Reading the lazy delegate's value may create the view model on first access; the
                // click is reported before navigation starts.
                Lazy mainViewModelDelegate = fragment.mainViewModelDelegate;
                WelcomeTooltipViewModel viewModel = (WelcomeTooltipViewModel) mainViewModelDelegate.getValue();
                viewModel.onCompleteAccountClick();
                FragmentActivity activity = fragment.requireActivity();
                activity.getClass();
                // The nav controller is looked up through the activity's host container, so the
                // navigation runs in that host's graph rather than the fragment's.
                NavController navController = androidx.navigation.Navigation.findNavController(activity, com.telmelia.R.id.app_fragment_host);
                SafeNavigateToUri.safeNavigateToUriWith(navController, Uri.parse("quo://account/verification"), null);
                return Unit.INSTANCE;
            case 4:
                fragment.getViewModel().selectTab(HomeTabsState.Tab.CHATS);
                return Unit.INSTANCE;
            case 5:
                fragment.getViewModel().selectTab(HomeTabsState.Tab.CALLS);
                return Unit.INSTANCE;
            // Any index outside 0 to 5, such as 6 or -1, falls here and selects TASKS.
            default:
                fragment.getViewModel().selectTab(HomeTabsState.Tab.TASKS);
                return Unit.INSTANCE;
        }
    }
}
