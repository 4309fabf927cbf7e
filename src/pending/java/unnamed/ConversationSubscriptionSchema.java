package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;

import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationSubscriptionSchema {

    /**
     * This field must stay above conversationEventFields. Static fields initialize in order, and
     * reordering them would pass null into that list.
     */
    public static final List conversationIdFields = CollectionsKt.listOf(new jz2("conversationId", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List conversationEventFields = CollectionsKt.listOf(new jz2("onConversationEvent", new CompiledNotNullType(IdType.INSTANCE), null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(SubscriptionConstants.scopeKey, new Optional.Present(RequestHelpers.mapOfPair("phoneChannelId", "phoneChannelId")), conversationIdFields), conversationIdFields));
}
