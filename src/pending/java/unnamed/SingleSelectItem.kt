/*
 * Describes one picker row for a one-of-many choice: an optional icon, a label, an optional
 * subtitle, the tint used when selected, the selection flag, a divider flag, vertical padding and
 * a click callback. All fields are read-only, so a change of selection means a new instance.
 * Equality and hash cover every field, the callback included.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A picker menu item for an option of which only one can be selected.
 */
public class SingleSelect(
    public val onClick: () -> Unit,
    public val leftIcon: Icon.BooleanFilterIcon.FilterIcon?,
    public val label: String,
    public val subtitle: String? = null,
    public val selectedTint: Color,
    public val isSelected: Boolean,
    public val displayDivider: Boolean = false,
    public val verticalPadding: Dp = 16.dp,
) : SelectItem<SingleSelect> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleSelect) return false

        // onClick takes part in equality, and an ordinary lambda compares by identity. So rows
        // rebuilt with a fresh lambda stay unequal even when every visible field matches; they
        // stay equal across rebuilds only when the same callback instance is passed.
        return (onClick == other.onClick &&
            leftIcon == other.leftIcon &&
            label == other.label &&
            subtitle == other.subtitle &&
            selectedTint == other.selectedTint &&
            isSelected == other.isSelected &&
            displayDivider == other.displayDivider &&
            verticalPadding == other.verticalPadding)
    }

    /**
     * Seeds the hash from onClick and folds in the rest with the multiply-by-31 step. Color and Dp
     * are value classes, so their hashes come from the number they wrap.
     */
    override fun hashCode(): Int {
        var result: Int
        result = onClick.hashCode()
        result = 31 * result + (leftIcon?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + selectedTint.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + displayDivider.hashCode()
        result = 31 * result + verticalPadding.hashCode()
        return result
    }

    override fun toString(): String =
        "SingleSelect(onClick=$onClick, leftIcon=$leftIcon, label=$label, subtitle=$subtitle, " +
            "selectedTint=$selectedTint, isSelected=$isSelected, " +
            "displayDivider=$displayDivider, verticalPadding=$verticalPadding)"
}
