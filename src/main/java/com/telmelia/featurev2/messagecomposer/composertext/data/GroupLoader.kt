/*
 * Fetches one page of workspace groups, at most 100 per request, and maps the groups that are not
 * deleted to mentionable entries with an emoji avatar.
 */
package com.telmelia.featurev2.messagecomposer.composertext.data

import unnamed.Absent
import unnamed.EmojiEntry
import unnamed.GraphQlClient
import unnamed.OwnerSource
import unnamed.Present
import unnamed.WorkspaceGroupsQuery

internal class GroupLoader(private val client: GraphQlClient) {
    suspend fun loadGroups(after: String?): MentionablesPage {
        val response = client.query(
            WorkspaceGroupsQuery(Present(100), if (after == null) Absent else Present(after))
        ).execute()
        val page = response.dataOrThrow().workspace.root.groupsNode?.groups
        // This is null when the page is missing or hasNextPage is false, so a null cursor marks
        // the last page.
        val nextCursor = page?.pageInfo?.takeIf { it.hasNextPage }?.endCursor
        val items = page?.edges.orEmpty()
            .map { it.node }
            .filter { !it.isDeleted }
            .map { OwnerSource(it.id, it.name, avatarEntry = EmojiEntry(it.id, it.symbol ?: "")) }
        return MentionablesPage(nextCursor, items)
    }
}
