/*
 * Looks up the back-stack entry of the main navigation graph each time it is invoked, through the
 * nav controller found from the held team fragment. Both variant branches perform the same lookup.
 */
package unnamed;

import com.telmelia.feature.team.TeamFragment;

import kotlin.jvm.functions.Function0;

public final class TeamMainNavigationLookup implements Function0 {
    public final int variant;
    public final TeamFragment fragment;

    public TeamMainNavigationLookup(TeamFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        TeamFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                // The lookup runs at invoke time, not at construction, so it reflects the back
                // stack as it stands then.
                return PhoneUtils.findNavController(fragment).controller.getBackStackEntry(com.telmelia.R.id.main_navigation);
            default:
                return PhoneUtils.findNavController(fragment).controller.getBackStackEntry(com.telmelia.R.id.main_navigation);
        }
    }
}
