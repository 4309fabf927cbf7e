/*
 * Declares the shared GraphQL object type named Message, built with an empty list and two
 * implemented interface types.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class MessageDescriptors {
    public static final GraphQLObjectType message = new GraphQLObjectType("Message", CollectionsKt.emptyList(), CollectionsKt.listOf((Object[]) new InterfaceType[]{ImplementedInterfaceType.INSTANCE, unnamed.ConversationActivityConfig.CONVERSATION_ACTIVITY}));
}
