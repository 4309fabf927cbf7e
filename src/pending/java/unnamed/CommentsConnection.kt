package unnamed

data class CommentsConnection(
    @JvmField val pageInfo: PageInfo8,
    @JvmField val edges: List<Edge>,
) {
    /**
     * Prints as "Comments", not the data class's generated name.
     */
    override fun toString(): String = "Comments(pageInfo=$pageInfo, edges=$edges)"
}
