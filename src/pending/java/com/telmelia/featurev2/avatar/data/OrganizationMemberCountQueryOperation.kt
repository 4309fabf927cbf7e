/*
 * Streams responses of the organization member count query, but only when a workspace is selected
 * at the moment fetch is called. The workspace check runs once, so selecting a workspace later
 * does not restart or replace the returned flow.
 */
package com.telmelia.featurev2.avatar.data

import com.telmelia.graphql.operation.QueryOperation
import com.telmelia.identity.workspace.WorkspaceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform
import unnamed.GraphQlClient
import unnamed.GraphQlResponse
import unnamed.MeAvatarOrganizationMemberCountQuery
import unnamed.OperationContext
import unnamed.OperationKey

class OrganizationMemberCountQueryOperation(
    private val client: GraphQlClient,
    operationContext: OperationContext,
    private val workspace: WorkspaceManager,
) : QueryOperation(OperationKey(7), operationContext) {
    private val logTag = "LoadMeAvatarOrganizationMemberCount"
    override fun getOperationName() = logTag

    // Emits a single null while no workspace is selected.
    override suspend fun fetch(params: Unit): Flow<GraphQlResponse<MeAvatarOrganizationMemberCountQuery.Data>?> {
        if (workspace.currentWorkspaceState.first() == null) {
            return flowOf(null)
        }
        val responses = com.apollographql.apollo.a(client, MeAvatarOrganizationMemberCountQuery()).d()
        // Each response is passed through unchanged, and the result is typed as the nullable
        // response flow that fetch declares.
        return responses.transform { response ->
            emit(response)
        }
    }
}
