/*
 * Holds page info and an untyped edges list, and prints as Notes(...).
 */
package unnamed

data class NotesConnection(
    @JvmField val pageInfo: PageInfoData,
    @JvmField val edges: List<Any?>,
) {
    override fun toString(): String {
        return "Notes(pageInfo=" + pageInfo + ", edges=" + edges + ")"
    }
}
