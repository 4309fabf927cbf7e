/*
 * Pairs page info with a list of call edges, printed as Calls.
 */
package unnamed

data class CallPage(@JvmField val pageInfo: PageInfoHolder5, @JvmField val edges: List<Edge2>) {
    override fun toString(): String = "Calls(pageInfo=$pageInfo, edges=$edges)"
}
