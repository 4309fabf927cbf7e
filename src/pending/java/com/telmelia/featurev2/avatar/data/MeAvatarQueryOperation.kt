/*
 * Streams MeAvatarQuery responses that restart whenever the avatar source flow emits a new
 * distinct value. Each restart reads the current workspace once to choose between the query alone
 * and the query combined with the user's presence subscription. The chosen response flow is then
 * wrapped in AvatarFlowWrapper together with this operation.
 */
package com.telmelia.featurev2.avatar.data

import com.telmelia.graphql.apollo.ApolloWatchFlows
import com.telmelia.graphql.operation.QueryOperation
import com.telmelia.identity.workspace.WorkspaceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlin.time.Clock
import unnamed.AvatarFlowWrapper
import unnamed.FlowHolder
import unnamed.GraphQlClient
import unnamed.GraphQlResponse
import unnamed.MeAvatarQuery
import unnamed.MembersPresenceSubscription
import unnamed.OperationContext
import unnamed.OperationKey
import unnamed.toFlow

class MeAvatarQueryOperation(
    private val client: GraphQlClient,
    operationContext: OperationContext,
    private val avatarSource: FlowHolder,
    private val workspace: WorkspaceManager,
    clock: Clock.System
) : QueryOperation(OperationKey(6), operationContext) {
    private val clock: Clock = clock
    private val logTag = "LoadMeAvatar"
    override fun getOperationName() = logTag

    /**
     * Equal consecutive values from avatarSource cause no restart, and flatMapLatest cancels the
     * previous inner flow when a new value arrives.
     */
    override suspend fun fetch(params: Unit): Flow<GraphQlResponse<MeAvatarQuery.Data>> =
        avatarSource.flow.distinctUntilChanged().flatMapLatest { queryWithPresenceSubscription() }

    // Without a workspace user only the avatar query is used; otherwise it is combined with that user's presence subscription.
    private suspend fun queryWithPresenceSubscription(): Flow<GraphQlResponse<MeAvatarQuery.Data>> {
        // The workspace is read only once per restart, so a later workspace change has no effect
        // until avatarSource emits again.
        val userId = workspace.currentWorkspaceState.first()?.userId
        val meCall = com.apollographql.apollo.a(client, MeAvatarQuery())
        val responses = if (userId == null) {
            meCall.toFlow()
        } else {
            ApolloWatchFlows.watchAndSubscribe(
                meCall,
                com.apollographql.apollo.a(client, MembersPresenceSubscription(userId))
            )
        }
        return AvatarFlowWrapper(responses, this, 1)
    }
}
