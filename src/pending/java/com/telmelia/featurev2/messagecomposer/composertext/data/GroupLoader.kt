package com.telmelia.featurev2.messagecomposer.composertext.data

import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Optional.Absent

import unnamed.EmojiEntry
import com.apollographql.apollo.ApolloClient
import unnamed.OwnerSource
import unnamed.WorkspaceGroupsQuery

internal class GroupLoader(private val client: ApolloClient) {
    suspend fun loadGroups(after: String?): MentionablesPage {
        // Requests 100 groups per page; a null cursor leaves after absent.
        val response = client.query(
            WorkspaceGroupsQuery(Present(100), if (after == null) Absent else Present(after))
        ).execute()
        val page = response.dataOrThrow().workspace.root.groupsNode?.groups
        // Null when there is no next page or no groups node.
        val nextCursor = page?.pageInfo?.takeIf { it.hasNextPage }?.endCursor
        val items = page?.edges.orEmpty()
            .map { it.node }
            .filter { !it.isDeleted }
            .map { OwnerSource(it.id, it.name, avatarEntry = EmojiEntry(it.id, it.symbol ?: "")) }
        return MentionablesPage(nextCursor, items)
    }
}
