/*
 * Immutable call-list action that carries one chat-list conversation state; equality, hashing and
 * the string form all come from that single field.
 */
package unnamed;

import com.telmelia.featurev2.home.chatlist.ChatList$ConversationState;

public final class ApplyChatConversationState implements CallListAction {
    public final ChatList$ConversationState conversationState;

    public ApplyChatConversationState(ChatList$ConversationState conversationState) {
        // getClass() acts as a null check, so a null state throws NullPointerException here rather
        // than later in hashCode.
        conversationState.getClass();
        this.conversationState = conversationState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplyChatConversationState)) {
            return false;
        }
        ApplyChatConversationState applyChatConversationState = (ApplyChatConversationState) other;
        // Compares the states by reference identity, not equals(), so two actions are equal only
        // when they hold the same state instance.
        return this.conversationState == applyChatConversationState.conversationState;
    }

    @Override
    public final int hashCode() {
        return this.conversationState.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplyChatConversationState(conversationState=" + this.conversationState + ")";
    }
}
