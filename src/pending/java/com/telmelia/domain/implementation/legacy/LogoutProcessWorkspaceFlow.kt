/*
 * Picks the workspace flow for a session. It is the repository's flow for the user id, or a
 * single-null flow when the session, its user id or that flow is null.
 */
package com.telmelia.domain.implementation.legacy

import com.telmelia.identity.workspace.WorkspaceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import session.UserSession

internal fun workspaceFlowFor(
    sessionValue: UserSession?,
    workspaceRepository: WorkspaceRepository,
): Flow<*> {
    val userId = sessionValue?.userId ?: return flowOf(null)
    return workspaceRepository.observeWorkspace(userId) ?: flowOf(null)
}
