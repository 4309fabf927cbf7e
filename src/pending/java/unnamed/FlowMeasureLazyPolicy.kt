/*
 * Describes a horizontal flow layout through the FlowLayoutPolicy methods: arrangements, spacing,
 * alignment, item count, line limit, overflow handling and a composable getter. isHorizontal is
 * always true and maxItemsInMainAxis is fixed at Int.MAX_VALUE rather than stored. Both values are
 * still folded into hashCode and printed by toString as if they were fields.
 */
package unnamed

import androidx.compose.ui.unit.Dp

data class FlowMeasureLazyPolicy(
    val horizontalArrangement: HorizontalArrangement,
    val verticalArrangement: AlignmentStrategy,
    val mainAxisSpacing: Dp,
    val crossAxisAlignment: CrossAlignment,
    val crossAxisArrangementSpacing: Dp,
    val itemCount: Int,
    val maxLines: Int,
    val overflow: QuickFilter,
    val overflowComposables: List<QuickFilter2>,
    val getComposable: androidx.compose.runtime.internal.a
) : FlowLayoutPolicy {
    /**
     * This value is fixed rather than taken from the constructor, so every instance lays out along
     * the horizontal main axis.
     */
    override fun isHorizontal() = true

    override fun mainAxisArrangement(): HorizontalArrangement = horizontalArrangement

    override fun crossAxisArrangement(): AlignmentStrategy = verticalArrangement

    override fun crossAlignment() = crossAxisAlignment

    // Also folds in the fixed isHorizontal and maxItemsInMainAxis values.
    override fun hashCode(): Int {
        // Seeding with the constant keeps the hash in step with the printed isHorizontal=true.
        // Equality still comes from the data class and covers only the constructor properties.
        // Equal instances still hash alike because the constants never vary.
        var result = true.hashCode()
        result = result * 31 + horizontalArrangement.hashCode()
        result = result * 31 + verticalArrangement.hashCode()
        result = result * 31 + mainAxisSpacing.hashCode()
        result = result * 31 + crossAxisAlignment.hashCode()
        result = result * 31 + crossAxisArrangementSpacing.hashCode()
        result = result * 31 + itemCount.hashCode()
        result = result * 31 + maxLines.hashCode()
        result = result * 31 + Int.MAX_VALUE.hashCode()
        result = result * 31 + overflow.hashCode()
        result = result * 31 + overflowComposables.hashCode()
        return result * 31 + getComposable.hashCode()
    }

    override fun toString(): String {
        return "FlowMeasureLazyPolicy(" +
            "isHorizontal=true, " +
            "horizontalArrangement=$horizontalArrangement, " +
            "verticalArrangement=$verticalArrangement, " +
            "mainAxisSpacing=$mainAxisSpacing, " +
            "crossAxisAlignment=$crossAxisAlignment, " +
            "crossAxisArrangementSpacing=$crossAxisArrangementSpacing, " +
            "itemCount=$itemCount, " +
            "maxLines=$maxLines, " +
            "maxItemsInMainAxis=${Integer.MAX_VALUE}, " +
            "overflow=$overflow, " +
            "overflowComposables=$overflowComposables, " +
            "getComposable=$getComposable)"
    }
}
