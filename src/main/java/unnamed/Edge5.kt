/*
 * Pairs a page cursor with its conversation picker node; printed as Edge.
 */
package unnamed

data class Edge5(
	@JvmField val cursor : String,
	@JvmField val node : ConversationPickerNode
) {
	override fun toString(): String = "Edge(cursor=$cursor, node=$node)"
}
