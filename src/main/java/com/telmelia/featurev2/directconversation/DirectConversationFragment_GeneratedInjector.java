package com.telmelia.featurev2.directconversation;

/**
 * Sets DirectConversationFragment's @Inject fields from the graph: circuit (the build's directConversationCircuit).
 */
public interface DirectConversationFragment_GeneratedInjector {
    void injectDirectConversationFragment(DirectConversationFragment fragment);
}
