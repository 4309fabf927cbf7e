/*
 * Compiled selection set for a subscription on onConversationEvent, a non-null ConversationEvent
 * interface field whose selection is the non-null conversationId field. Neither CompiledField has
 * an alias or any conditions.
 */
package unnamed;

import com.apollographql.apollo.api.InterfaceType;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationSubscriptionSchema {

    public static final List conversationIdFields = CollectionsKt.listOf(new CompiledField("conversationId", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    /**
     * Its arguments come from CodeHelpers.wrapInList, given an Optional.Present map that binds the
     * phoneChannelId argument to the operation variable of the same name.
     */
    public static final List conversationEventFields = CollectionsKt.listOf(new CompiledField("onConversationEvent", new CompiledNotNullType(new InterfaceType.Builder("ConversationEvent").build()), null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(SubscriptionConstants.scopeKeyA, new Optional.Present(MapsKt.mapOf(TuplesKt.to("phoneChannelId", new CompiledVariable("phoneChannelId")))), conversationIdFields), conversationIdFields));
}
