package com.telmelia.feature.conversation.start;

/** Entry point of NewConversationFragment's base: it fills the fragment's deep links. */
public interface NewConversationFragment_GeneratedInjector {
    void injectNewConversationFragment(NewConversationFragment fragment);
}
