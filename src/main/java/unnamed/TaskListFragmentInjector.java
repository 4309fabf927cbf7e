package unnamed;

import com.telmelia.featurev2.conversation.ConversationTaskListFragment;

/**
 * Sets ConversationTaskListFragment's @Inject fields from the graph: searchFilterState
 * (SearchFilterState) and deepLinks (AppDeepLinks).
 */
public interface TaskListFragmentInjector {
    void injectConversationTaskListFragment(ConversationTaskListFragment fragment);
}
