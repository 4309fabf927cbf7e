/*
 * Wraps a single ConversationNode; toString labels it Edge rather than Edge12.
 */
package unnamed

public data class Edge12(
  val node: ConversationNode
) {
  public override fun toString(): String = "Edge(node=$node)"
}
