package unnamed;

import com.telmelia.feature.team.TeamFragment;

/**
 * Sets TeamFragment's @Inject fields from the graph: deepLinks (AppDeepLinks) and
 * activityDependency (ActivityDependency).
 */
public interface TeamFragmentInjector {
    void injectTeamFragment(TeamFragment fragment);
}
