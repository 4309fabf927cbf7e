/*
 * Holds a list of CallTapMenuItemViewModel items, printed by toString as State.
 */
package unnamed

// OriginalName: State
data class ItemsState(
  val items: List<CallTapMenuItemViewModel>,
) {
  override fun toString(): String = "State(items=$items)"
}
