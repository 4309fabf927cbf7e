/*
 * Keeps the cached viewers and typing count of one conversation current from two live GraphQL
 * subscriptions. Each event is written into the client cache as a fragment, so anything reading
 * those fragments sees the update. fetch merges both subscriptions so they run concurrently, and
 * the resulting flow emits Unit per response. No conversation id means nothing is subscribed.
 */
package com.telmelia.featurev2.home.chatlist.data

import com.telmelia.graphql.operation.QueryOperation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import unnamed.ActorViewers
import unnamed.ConversationActor
import unnamed.ConversationIdHolder
import unnamed.ConversationTypingUsersFragment
import unnamed.ConversationTypingUsersSubscription
import unnamed.ConversationTypingUsersUpdate
import unnamed.ConversationViewersFragment
import unnamed.ConversationViewersSubscription
import unnamed.ConversationViewersUpdate
import unnamed.GraphQlClient
import unnamed.OnConversationTypingUsersEvent
import unnamed.OnConversationViewersEvent
import unnamed.OperationContext2
import unnamed.SyncTaskDispatcher
import unnamed.TypingUsers
import unnamed.cacheAccess

internal class ConversationPresenceQuery(
    private val apolloClient: GraphQlClient,
    operationContext: OperationContext2
) : QueryOperation<ConversationIdHolder, Unit>(
    SyncTaskDispatcher(14),
    operationContext
) {

    override val logTag: String = "ObserveConversationPresence"

    /**
     * Responses without data still emit Unit; only the cache write is skipped.
     */
    override suspend fun fetch(params: ConversationIdHolder): Flow<Unit> {
        val id = params.conversationId ?: return emptyFlow()
        return merge(
            apolloClient.subscription(ConversationViewersSubscription(id)).toFlow()
                .map { response ->
                    val event = response.data?.conversationViewers
                    if (event != null) writeViewers(event)
                },
            apolloClient.subscription(ConversationTypingUsersSubscription(id)).toFlow()
                .map { response ->
                    val event = response.data?.conversationTypingUsers
                    if (event != null) writeTypingUsers(event)
                }
        )
    }

    private suspend fun writeViewers(event: OnConversationViewersEvent) {
        val conversationId = event.conversationId
        // A missing viewers, details or users value yields an empty list, which overwrites cached
        // viewers with none; null users stay as null entries.
        val viewers = event.viewers?.details?.users.orEmpty()
            .map { it?.let { user -> ConversationActor(user.id, user.name) } }
        // The fragment is keyed by the event's conversationId, not the id used to subscribe.
        apolloClient.cacheAccess.writeFragment(
            ConversationViewersFragment(),
            conversationId,
            ConversationViewersUpdate(conversationId, ActorViewers(viewers))
        )
    }

    private suspend fun writeTypingUsers(event: OnConversationTypingUsersEvent) {
        val conversationId = event.conversationId
        // A missing count is written as 0, so absent details clear the typing indicator.
        val count = event.typingUsers?.details?.count ?: 0
        apolloClient.cacheAccess.writeFragment(
            ConversationTypingUsersFragment(),
            conversationId,
            ConversationTypingUsersUpdate(conversationId, TypingUsers(count))
        )
    }
}
