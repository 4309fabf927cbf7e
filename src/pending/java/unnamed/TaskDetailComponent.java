package unnamed;

import com.telmelia.featurev2.taskdetail.TaskDetailFragment;

/**
 * Sets TaskDetailFragment's @Inject fields from the graph: searchFilterState (SearchFilterState)
 * and deepLinkHandler (DeepLinkHandler).
 */
public interface TaskDetailComponent {
    void injectTaskDetailFragment(TaskDetailFragment fragment);
}
