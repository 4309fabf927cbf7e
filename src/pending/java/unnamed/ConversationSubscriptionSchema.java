package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationSubscriptionSchema {

    /**
     * This field must stay above conversationEventFields. Static fields initialize in order, and
     * reordering them would pass null into that list.
     */
    public static final List conversationIdFields = CollectionsKt.listOf(new jz2("conversationId", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List conversationEventFields = CollectionsKt.listOf(new jz2("onConversationEvent", CallDiagnosticsUiKt.createAccountHelper(IdType.INSTANCE), null, ModelUtils2.emptyListResult(), CodeHelpers.wrapInList(SubscriptionConstants.scopeKey, new Present(RequestHelpers.mapOfPair("phoneChannelId", "phoneChannelId")), conversationIdFields), conversationIdFields));
}
