/*
 * Holds a contact's id and one page of its cursor-edged items.
 */
package unnamed

data class Contact17(
    val id: String,
    @JvmField
    val items: PagedItems<CursorNodeEdge>,
) {
  override fun toString(): String = "Contact(id=$id, items=$items)"
}
