/*
 * Selectable list item for SelectItem with an emoji icon, label, tint and selected flag. Equality
 * comes from the data class and covers only the five constructor values. hashCode and toString
 * also include the fixed subtitle, divider and padding values.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

data class MultiSelectItem(
    val onClick: () -> Unit,
    val leftIcon: EmojiItem,
    val label: String,
    val selectedTint: Color,
    val isSelected: Boolean
) : SelectItem {

    // subtitle is always null, displayDivider always true and verticalPadding always 16.dp
    override fun hashCode(): Int {
        var result = onClick.hashCode()
        result = result * 31 + leftIcon.hashCode()
        result = result * 31 + label.hashCode()
        // The null subtitle adds 0, so this step only multiplies.
        result = result * 31
        result = result * 31 + selectedTint.hashCode()
        result = result * 31 + isSelected.hashCode()
        result = result * 31 + true.hashCode()
        // The 16.dp padding is hashed through its raw Float value, 16.0f.
        return result * 31 + 16.0f.hashCode()
    }

    override fun toString(): String =
        "MultiSelect(onClick=$onClick, leftIcon=$leftIcon, label=$label, subtitle=null, " +
            "selectedTint=$selectedTint, isSelected=$isSelected, displayDivider=true, verticalPadding=${16.0f.dp})"
}
