package com.telmelia.featurev2.directconversation;

/**
 * Sets DirectConversationFragment's @Inject fields from the graph: circuit (kr2).
 */
public interface DirectConversationFragment_GeneratedInjector {
    void injectDirectConversationFragment(DirectConversationFragment fragment);
}
