/*
 * Describes a selectable list row and gives it value equality. The subtitle is fixed as null and
 * the divider as shown. equals, hashCode and toString all cover the same properties, and all three
 * use those fixed subtitle and divider values.
 */
package unnamed

/**
 * A list item with a [leftIcon] and [label] that can be selected; it has no subtitle and always
 * shows a divider.
 */
class ListItem2(
    i: Int,
    val selectedTint: Long,
    val leftIcon: IconResource,
    val label: String,
    val selectedText: String,
    val onClick: () -> Unit,
    val isSelected: Boolean,
) : SelectItem {

    /**
     * Fixed at 16f for every instance, so it never tells two items apart, though it still takes
     * part in equality.
     */
    val verticalPadding = 16.0f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListItem2) return false
        // Two items are equal only when their onClick functions compare equal and every other
        // listed field matches. verticalPadding is compared through DimensionValue.areEqual
        // instead of ==.
        return onClick == other.onClick &&
            leftIcon == other.leftIcon &&
            label == other.label &&
            selectedTint == other.selectedTint &&
            isSelected == other.isSelected &&
            DimensionValue.areEqual(verticalPadding, other.verticalPadding) &&
            selectedText == other.selectedText
    }

    override fun hashCode(): Int {
        var result = onClick.hashCode()
        // Only leftIcon.resId enters the hash, while equals compares the whole leftIcon.
        result = result * 31 + leftIcon.resId
        result = result * 31 + label.hashCode()
        // subtitle is always null
        result = result * 31 + 0
        result = result * 31 + selectedTint.hashCode()
        result = result * 31 + isSelected.hashCode()
        // displayDivider is always true
        result = result * 31 + true.hashCode()
        result = result * 31 + verticalPadding.hashCode()
        result = result * 31 + selectedText.hashCode()
        return result
    }

    /**
     * selectedTint is shown through ColorValue.format and verticalPadding through
     * DimensionValue.format rather than as raw numbers.
     */
    override fun toString(): String =
        "Item(onClick=$onClick, leftIcon=$leftIcon, label=$label, subtitle=null, selectedTint=${ColorValue.format(selectedTint)}, isSelected=$isSelected, displayDivider=true, verticalPadding=${DimensionValue.format(verticalPadding)}, selectedText=$selectedText)"
}
