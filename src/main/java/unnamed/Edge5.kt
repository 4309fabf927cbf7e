package unnamed

data class Edge5(
	val cursor : String,
	val node : ConversationPickerNode
) {
	/**
	 * toString labels the value as Edge, without the 5 suffix.
	 */
	override fun toString(): String = "Edge(cursor=$cursor, node=$node)"
}
