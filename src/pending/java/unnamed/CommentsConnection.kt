package unnamed

data class CommentsConnection(
    val pageInfo: PageInfo8,
    val edges: List<Edge>,
) {
    /**
     * Prints as "Comments", not the data class's generated name.
     */
    override fun toString(): String = "Comments(pageInfo=$pageInfo, edges=$edges)"
}
