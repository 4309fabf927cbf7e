package unnamed;

import com.telmelia.feature.tasks.GlobalTasksFragment;

/**
 * Sets GlobalTasksFragment's @Inject fields from the graph: activityDependency
 * (ActivityDependency) and deepLinks (AppDeepLinks).
 */
public interface GlobalTasksFragmentInjector {
    void injectGlobalTasksFragment(GlobalTasksFragment fragment);
}
