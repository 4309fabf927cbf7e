/*
 * No-argument callback bound to a TeamFragment, whose action depends on variant. Variants 0 and 1
 * both return the fragment's default ViewModel provider factory. Any other variant reports a
 * complete-account click to the main view model, navigates the app_fragment_host controller to the
 * account verification URI, and returns Unit.
 */
package unnamed;

import android.net.Uri;

import com.telmelia.feature.main.WelcomeTooltipViewModel;
import com.telmelia.feature.team.TeamFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TeamFragmentLambda implements Function0 {
    public final int variant;
    public final TeamFragment fragment;

    public TeamFragmentLambda(TeamFragment teamFragment, int variant) {
        this.variant = variant;
        this.fragment = teamFragment;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        TeamFragment teamFragment = this.fragment;
        switch (variant) {
            case 0:
                return teamFragment.getDefaultViewModelProviderFactory();
            case 1:
                return teamFragment.getDefaultViewModelProviderFactory();
            default:
                ((WelcomeTooltipViewModel) teamFragment.mainViewModel$delegate.getValue()).onCompleteAccountClick();
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the navigation branch depends on the fragment being attached when invoked.
                androidx.fragment.app.q activity = teamFragment.requireActivity();
                activity.getClass();
                ComposeHelpers2.safeNavigateToUri(UiHelpers3.findNavController(activity, com.telmelia.R.id.app_fragment_host), Uri.parse("example://account/verification"), null);
                return Unit.INSTANCE;
        }
    }
}
