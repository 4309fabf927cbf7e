package unnamed;

import com.apollographql.apollo.api.InterfaceType;

/** The ConversationParticipant interface (ParticipantTypeHolder's), under the name ConversationSelections reads it by for `participants`, `from` and `forwardDestination`. */
public abstract class ActorTypeHolder {
    public static final InterfaceType INSTANCE = ParticipantTypeHolder.INSTANCE;
}
