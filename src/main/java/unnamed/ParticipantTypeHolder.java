package unnamed;

import com.apollographql.apollo.api.InterfaceType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's ConversationParticipant interface (the type of a conversation's `participants`,
 * on which the ParticipantInfo fragment stands).
 */
public abstract class ParticipantTypeHolder {
    public static final InterfaceType INSTANCE = new InterfaceType("ConversationParticipant", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
