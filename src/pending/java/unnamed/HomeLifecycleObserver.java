/*
 * Reacts to a stop event for the HomeViewModel fixed at construction. If the view model holds a
 * pending action, that action is passed to handlePendingAction; if not, nothing happens.
 */
package unnamed;

import com.telmelia.feature.home.HomeViewModel;

public final class HomeLifecycleObserver implements ControllerListener {
    public final HomeViewModel viewModel;

    public HomeLifecycleObserver(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onStop(LifecycleProvider lifecycleProvider) {
        HomeViewModel homeViewModel = this.viewModel;
        HomePendingAction pendingAction = homeViewModel.pendingAction;
        if (pendingAction != null) {
            homeViewModel.handlePendingAction(pendingAction);
        }
    }
}
