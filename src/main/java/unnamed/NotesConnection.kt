package unnamed

/**
 * The string is labelled "Notes" rather than with the class name.
 */
data class NotesConnection(
    val pageInfo: PageInfo,
    val edges: List<Any?>,
) {
    override fun toString(): String {
        return "Notes(pageInfo=" + pageInfo + ", edges=" + edges + ")"
    }
}
