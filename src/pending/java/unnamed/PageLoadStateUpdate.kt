/*
 * Page event carrying load states; toString builds a margin-prefixed block, adds the mediator line
 * only when non-null, then trimMargin strips the prefixes.
 */
package unnamed

public data class PageLoadStateUpdate<T : Any>(
  val sourceLoadStates: LoadStates,
  val mediatorLoadStates: LoadStates?
) : PageEvent<T>() {
  override fun toString(): String {
    var result = "PageEvent.LoadStateUpdate (\n                    |   sourceLoadStates: $sourceLoadStates\n                    "
    if (mediatorLoadStates != null) {
      result += "|   mediatorLoadStates: $mediatorLoadStates\n"
    }
    return (result + "|)").trimMargin()
  }
}
