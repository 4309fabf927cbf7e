/*
 * Describes an icon-and-text item with a required remove action, an optional container click, and
 * colors that default to design tokens.
 */
package unnamed

import com.telmelia.designsystem.theme.Icon

data class IconTextItem(
    val icon: Icon,
    val text: String,
    val onContainerClick: (() -> Unit)? = null,
    val onRemoveClick: () -> Unit,
    val iconColor: ColorValue = ColorTokens.PrimaryExtraStrongColor,
    val textColor: ColorValue = ColorTokens.PrimaryExtraStrongColor,
    val backgroundColor: ColorValue = ColorTokens.PrimaryWorkflowLabelColor
) {
    /**
     * Prints under the label Item, with each click lambda shown by its own toString.
     */
    override fun toString(): String =
        "Item(icon=$icon, text=$text, onContainerClick=$onContainerClick, onRemoveClick=$onRemoveClick, iconColor=$iconColor, textColor=$textColor, backgroundColor=$backgroundColor)"
}
