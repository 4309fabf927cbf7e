/*
 * One page of nullable email edges, together with its page info.
 */
package unnamed

data class EmailConnection(
    val pageInfo: ConnectionPageInfo,
    val edges: List<Email?>,
) {
    override fun toString(): String = "Emails(pageInfo=$pageInfo, edges=$edges)"
}
