/*
 * A list item, keyed by itemId, that carries a date separator's state.
 */
package unnamed

data class DateSeparator(
    override val itemId: String,
    val state: DateSeparatorState,
) : ItemIdentifiable
