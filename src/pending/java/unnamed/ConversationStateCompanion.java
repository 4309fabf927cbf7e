/*
 * Returns the conversation-state serializer by calling getValue() on the state class's
 * cachedSerializer holder.
 */
package unnamed;

import com.telmelia.featurev2.home.chatlist.ChatList$ConversationState;

import kotlinx.serialization.KSerializer;

public final class ConversationStateCompanion {
    public final KSerializer<ChatList$ConversationState> serializer() {
        return (KSerializer) ChatList$ConversationState.cachedSerializer.getValue();
    }
}
