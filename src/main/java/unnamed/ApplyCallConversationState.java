/*
 * Call-list action that carries one CallList.ConversationState and gives it value behaviour
 * through hashCode, equals and toString over that single field.
 */
package unnamed;

import com.telmelia.featurev2.home.calllist.CallList;

public final class ApplyCallConversationState implements CallListAction {
    public final CallList.ConversationState conversationState;

    public ApplyCallConversationState(CallList.ConversationState conversationState) {
        this.conversationState = conversationState;
    }

    @Override
    public int hashCode() {
        return conversationState.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApplyCallConversationState)) {
            return false;
        }
        // The states are compared by reference with ==, so two actions are equal only when they
        // hold the same state instance.
        return conversationState == ((ApplyCallConversationState) object).conversationState;
    }

    @Override
    public String toString() {
        return "ApplyCallConversationState(conversationState=" + conversationState + ")";
    }
}
