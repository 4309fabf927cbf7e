/*
 * A menu item with text, a drawable icon, a click callback and a selected flag; the output is
 * labelled Simple.
 */
package unnamed

import androidx.annotation.DrawableRes

data class SimpleItem(
    val text: String,
    @DrawableRes val iconRes: Int,
    val onClick: () -> Unit,
    val isSelected: Boolean,
) : SimpleMenuItemBase {
    override fun toString(): String =
        "Simple(text=$text, iconRes=$iconRes, onClick=$onClick, isSelected=$isSelected)"
}
