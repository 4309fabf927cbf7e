package unnamed

/**
 * The `workspaceGroups(first:, after:)` page of WorkspaceGroups' organization (`pageInfo { hasNextPage endCursor }
 * edges { node { id isDeleted name symbol } }`), OrganizationWorkspaceGroups' `workspaceGroups`;
 * document; read by WorkspaceGroupsJsonAdapter.
 */
data class WorkspaceGroups(
    @JvmField val pageInfo: PageInfo4,
    @JvmField val edges: List<WorkspaceGroupEdge>,
) {
    override fun toString(): String = "WorkspaceGroups(pageInfo=$pageInfo, edges=$edges)"
}

/** One edge of [WorkspaceGroups]: its `node`. */
data class WorkspaceGroupEdge(
    @JvmField val node: WorkspaceGroupNode,
) {
    override fun toString(): String = "Edge(node=$node)"
}

/** A group of [WorkspaceGroups]: `id isDeleted name symbol`. */
data class WorkspaceGroupNode(
    @JvmField val id: String,
    @JvmField val isDeleted: Boolean,
    @JvmField val name: String,
    @JvmField val symbol: String?,
) {
    override fun toString(): String = "Node(id=$id, isDeleted=$isDeleted, name=$name, symbol=$symbol)"
}
