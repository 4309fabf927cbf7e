/*
 * Fetches one page of the current user's organization members, at most 100 per request, and maps
 * them to mentionable entries whose avatar is a status row built with the injected clock.
 */
package com.telmelia.featurev2.messagecomposer.composertext.data

import kotlin.time.Clock
import unnamed.Absent
import unnamed.GraphQlClient
import unnamed.OwnerSource
import unnamed.Present
import unnamed.WorkspaceUsersQuery
import unnamed.toStatusRowModel

internal class UserLoader(private val client: GraphQlClient, private val clock: Clock) {
    suspend fun loadUsers(after: String?): MentionablesPage {
        val response = client.query(
            WorkspaceUsersQuery(Present(100), if (after == null) Absent else Present(after))
        ).execute()
        val me = response.dataOrThrow().currentUser
        val page = me.userOrganization.organization?.users
        // This is null when there is no organization or no further page.
        val nextCursor = page?.pageInfo?.takeIf { it.hasNextPage }?.endCursor
        val items = page?.edges.orEmpty()
            .map { it.node }
            .filter { !it.isDeleted && it.id != me.id }
            .map { OwnerSource(it.id, it.name, avatarEntry = toStatusRowModel(statusFields = it.status, clock = clock)) }
        return MentionablesPage(nextCursor, items)
    }
}
