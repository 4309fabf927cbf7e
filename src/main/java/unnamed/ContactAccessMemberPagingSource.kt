/*
 * Pages the members of a workspace organization through GraphQL for contact access, keyed by
 * member id. queryPage asks for the last count members before a cursor and queryPageRemote for the
 * first count after one. correctPage drops deleted members, maps the rest to Member and builds the
 * previous and next keys from the page info.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.telmelia.graphql.pagination.GlidePagingSourceGlide

class ContactAccessMemberPagingSource(
    client: GraphQlClient
) : GlidePagingSourceGlide<ContactAccessMembersQuery.ContactAccessMembersResponse, Member>(
    client
) {

    override val pagingSourceName: String = "ContactAccessMemberPagingSource"

    /**
     * When the cursor's after value is null the before bound is Absent, so the page ends at the
     * end of the list.
     */
    override fun queryPage(count: Int, cursor: PageCursor2): ContactAccessMembersQuery = ContactAccessMembersQuery(
        last = Optional.Present(count),
        before = cursor.after?.let { Optional.Present(it) } ?: Optional.Absent
    )

    /**
     * A null cursor or a null after value gives Absent, so the first page starts at the beginning.
     */
    override fun queryPageRemote(count: Int, cursor: PageCursor2?): ContactAccessMembersQuery = ContactAccessMembersQuery(
        first = Optional.Present(count),
        after = cursor?.after?.let { Optional.Present(it) } ?: Optional.Absent
    )

    override fun formatKey(member: Member): String = member.id

    override suspend fun correctPage(
        cursor: PageCursor2,
        data: ContactAccessMembersQuery.ContactAccessMembersResponse
    ): ActivityPage<Member> {
        val organization: AccessWorkspaceMetadataFieldsImpl? = data.data.workspace.organization
        if (organization != null) {
            val users: MembersConnection = organization.users
            val pageInfo: MembersPageInfo = users.pageInfo.page
            val edges: List<MembersEdge> = users.edges
            val activeEdges = ArrayList<MembersEdge>()

            // Deleted nodes are filtered before mapping, so a page can hold fewer than count
            // members, or none.
            for (edge in edges) {
                if (!edge.node.isDeleted) {
                    activeEdges.add(edge)
                }
            }

            val members = ArrayList<Member>(activeEdges.size)

            for (edge in activeEdges) {
                val node: Node4 = edge.node
                members.add(Member(node.id, node.displayName, node.initials, node.email, node.pictureUrl))
            }

            val previousCursor = PageCursor2(pageInfo.startCursor)
            // Each key is set only when the page info says more exists in that direction; a null
            // key ends paging that way.
            val previousKey = if (pageInfo.hasPreviousPage) previousCursor else null
            val nextCursor = PageCursor2(pageInfo.endCursor)
            val nextKey = if (!pageInfo.hasNextPage) null else nextCursor
            return ActivityPage(members, previousKey, nextKey, Int.MIN_VALUE, Int.MIN_VALUE)
        }

        // A null organization does not yield an empty page; control goes to throwIllegalArgument
        // with a message.
        throwIllegalArgument("Workspace not found")
    }
}
