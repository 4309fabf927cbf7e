/*
 * Menu item holding text, icon, click handler, selection flags and a plural string resource.
 */
package unnamed

data class MultiSelect(
    val text: String,
    val iconRes: Int,
    val onClick: () -> Unit,
    val selected: ReadOnlyList<Boolean>,
    val pluralStringRes: Int,
) : SimpleMenuItemBase
