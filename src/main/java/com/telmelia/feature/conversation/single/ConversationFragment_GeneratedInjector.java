package com.telmelia.feature.conversation.single;

/** Entry point of ConversationFragment's base: it fills the fragment's deep links and status manager. */
public interface ConversationFragment_GeneratedInjector {
    void injectConversationFragment(ConversationFragment fragment);
}
