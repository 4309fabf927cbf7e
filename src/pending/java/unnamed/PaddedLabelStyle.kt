/*
 * Describes a label's look: text, items, line limit, optional leading and trailing icons with
 * their sizes, icon spacing, two colors and four paddings. Equality is by value over all fourteen
 * properties, and hashCode folds the same fourteen properties.
 */
package unnamed

class PaddedLabelStyle(
    val text: String,
    val items: List<Any>,
    val maxLines: Int,
    val leadingIcon: Drawer?,
    val leadingIconSize: Float,
    val trailingIcon: Drawer?,
    val trailingIconSize: Float,
    val iconSpacing: Float,
    val textColor: Int,
    val backgroundColor: Int,
    val paddingStart: Float,
    val paddingEnd: Float,
    val paddingTop: Float,
    val paddingBottom: Float
) : StyleNode() {

    // Exact-class match; float fields are compared by value, not bit pattern
    override fun equals(other: Any?): Boolean {
        // The same instance is equal without comparing any property.
        if (this === other) return true
        // Null, or an object of any other runtime class, is never equal.
        if (other == null || javaClass != other.javaClass) return false
        other as PaddedLabelStyle
        // Stops at the first differing property; items, checked last, uses list equality, which
        // compares elements in order.
        return text == other.text &&
            leadingIcon == other.leadingIcon &&
            leadingIconSize == other.leadingIconSize &&
            trailingIcon == other.trailingIcon &&
            trailingIconSize == other.trailingIconSize &&
            iconSpacing == other.iconSpacing &&
            textColor == other.textColor &&
            backgroundColor == other.backgroundColor &&
            paddingStart == other.paddingStart &&
            paddingEnd == other.paddingEnd &&
            paddingTop == other.paddingTop &&
            paddingBottom == other.paddingBottom &&
            maxLines == other.maxLines &&
            items == other.items
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next hash, e.g. hashes 2 then
        // 5 give 31*2+5 = 67; Int overflow just wraps.
        var result = text.hashCode()
        result = 31 * result + items.hashCode()
        // A null icon contributes 0.
        result = 31 * result + (leadingIcon?.hashCode() ?: 0)
        result = 31 * result + leadingIconSize.hashCode()
        result = 31 * result + (trailingIcon?.hashCode() ?: 0)
        result = 31 * result + trailingIconSize.hashCode()
        result = 31 * result + iconSpacing.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + paddingStart.hashCode()
        result = 31 * result + paddingEnd.hashCode()
        result = 31 * result + paddingTop.hashCode()
        result = 31 * result + paddingBottom.hashCode()
        result = 31 * result + maxLines.hashCode()
        return result
    }
}
