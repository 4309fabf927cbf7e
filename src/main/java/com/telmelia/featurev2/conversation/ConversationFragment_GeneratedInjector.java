package com.telmelia.featurev2.conversation;

/**
 * Sets ConversationFragment's @Inject fields from the graph: searchFilterState (SearchFilterState)
 * and deepLinks (AppDeepLinks).
 */
public interface ConversationFragment_GeneratedInjector {
    void injectConversationFragment(ConversationFragment fragment);
}
