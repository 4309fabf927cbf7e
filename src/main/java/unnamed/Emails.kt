/*
 * Holds one page of email results: its page info and the cursor edges, any of which may be null.
 */
package unnamed

data class Emails(
    val pageInfo: PageInfoData4,
    @JvmField
    val edges: List<CursorEdge?>
)
