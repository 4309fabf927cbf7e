package unnamed;

import com.telmelia.feature.team.TeamFragment;

/**
 * Sets TeamFragment's @Inject fields from the graph: appDeepLinks (AppDeepLinks).
 */
public interface TeamFragmentInjector {
    void injectTeamFragment(TeamFragment fragment);
}
