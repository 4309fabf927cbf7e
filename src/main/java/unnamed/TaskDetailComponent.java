package unnamed;

import com.telmelia.featurev2.taskdetail.TaskDetailFragment;

/**
 * Sets TaskDetailFragment's @Inject fields from the graph: the Circuit its task is shown through
 * (circuit) and the app's deep links (appDeepLinks).
 */
public interface TaskDetailComponent {
    void injectTaskDetailFragment(TaskDetailFragment fragment);
}
