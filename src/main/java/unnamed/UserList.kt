package unnamed

/**
 * The `users(first:, after:)` page of WorkspaceUsers' organization (`pageInfo { hasNextPage endCursor } edges { node
 * { __typename id displayName isDeleted ...UserAvatar } }`), Organization4's `users`, read
 * by OrganizationAdapterFactory.
 */
data class UserList(
    @JvmField val pageInfo: PageInfo4,
    @JvmField val edges: List<UserListEdge>,
) {
    override fun toString(): String = "Users(pageInfo=$pageInfo, edges=$edges)"
}

/** One edge of [UserList]: its `node`. */
data class UserListEdge(
    @JvmField val node: UserListNode,
) {
    override fun toString(): String = "Edge(node=$node)"
}

/** A user of [UserList]: `__typename id displayName isDeleted` and the UserAvatar fragment (the build's UserAvatar2). */
data class UserListNode(
    @JvmField val __typename: String,
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val isDeleted: Boolean,
    @JvmField val userAvatar: UserAvatar2,
) {
    override fun toString(): String =
        "Node(__typename=$__typename, id=$id, displayName=$displayName, isDeleted=$isDeleted, userAvatar=$userAvatar)"
}
