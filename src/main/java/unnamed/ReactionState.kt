/*
 * Bundles an item id, color resource ints, emojis and click callbacks; the long-click callback may
 * be null.
 */
package unnamed

internal data class ReactionState(
    val itemId: String,
    val backgroundColorRes: Int,
    val emojis: ReadOnlyList<*>,
    val textColorRes: Int,
    val onClick: (String, String) -> Unit,
    val onLongClick: ((String) -> Unit)?,
)
