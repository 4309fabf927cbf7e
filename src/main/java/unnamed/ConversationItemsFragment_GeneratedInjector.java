package unnamed;

import com.telmelia.feature.conversation.single.ConversationItemsFragment;

/**
 * Sets ConversationItemsFragment's @Inject fields from the graph: deepLinks (AppDeepLinks).
 */
public interface ConversationItemsFragment_GeneratedInjector {
    void injectConversationItemsFragment(ConversationItemsFragment fragment);
}
