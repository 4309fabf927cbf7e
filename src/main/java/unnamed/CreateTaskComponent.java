package unnamed;

import com.telmelia.feature.conversation.single.interaction.CreateTaskBottomSheetFragment;

/**
 * Sets CreateTaskBottomSheetFragment's @Inject fields from the graph: apolloClient.
 */
public interface CreateTaskComponent {
    void injectCreateTaskBottomSheetFragment(CreateTaskBottomSheetFragment fragment);
}
