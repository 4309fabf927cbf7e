package unnamed;

import com.telmelia.feature.conversation.filter.ConversationFiltersBottomSheetFragment;

/**
 * Sets ConversationFiltersBottomSheetFragment's @Inject fields from the graph: searchFilterState
 * (SearchFilterState).
 */
public interface ConversationFiltersInjector {
    void injectConversationFiltersBottomSheetFragment(ConversationFiltersBottomSheetFragment fragment);
}
