/*
 * Holds the item list, and data-class equality compares the lists element by element.
 */
package unnamed

data class ItemListState(
  val items: List<ItemPresentableModel>,
) {
  override fun toString(): String = "State(items=$items)"
}
