/*
 * Measures and places children in a vertical column. measure hands the constraints, the spacing in
 * pixels, an empty placeable array and this policy to ComposableLambda2. The overrides
 * setupLayout, measureSpec and createLayoutResult are the column-specific steps: they arrange top
 * offsets, build child constraints and place children. Children stack along the height by
 * verticalArrangement and align across the width by horizontalAlignment. The four intrinsic
 * methods estimate the column's size from child intrinsics, and weighted children share leftover
 * height in proportion to their weight.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

internal class ColumnMeasurePolicy(
    val verticalArrangement: AlignmentStrategy,
    val horizontalAlignment: AlignmentCalculator,
) : IntrinsicMeasurePolicy, MeasurePolicyDelegate {
    /**
     * verticalArrangement fills positions with each child's top offset, computed from sizes within
     * totalSize pixels of height.
     */
    override fun setupLayout(
        totalSize: Int,
        sizes: IntArray,
        positions: IntArray,
        measureScope: MeasureScope
    ) = verticalArrangement.arrange(measureScope, totalSize, sizes, positions)

    /**
     * In a column, width is the cross axis and height is the main axis.
     */
    override fun getPreferredWidth(placeable: Placeable): Int = placeable.width
    override fun getPreferredHeight(placeable: Placeable): Int = placeable.height
    /**
     * With hasNonConstrained the constraint comes from ViewUtils.measureSpec, otherwise from
     * SizeUtils.UInt2Constraints. Both get 0 and constraintSize first and the index range after.
     */
    override fun measureSpec(
        startIndex: Int, endIndex: Int, constraintSize: Int, hasNonConstrained: Boolean
    ): Long = when (hasNonConstrained) {
        true -> ViewUtils.measureSpec(
            0,
            constraintSize,
            startIndex,
            endIndex
        )
        false -> SizeUtils.UInt2Constraints(
            0,
            constraintSize,
            startIndex,
            endIndex
        )
    }

    /**
     * layout takes width first, so the cross-axis size is passed before the main-axis size.
     */
    override fun createLayoutResult(
        placeables: Array<Placeable?>,
        measureScope: MeasureScope,
        positions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int,
        sizes: IntArray,
        mainAxis: Int,
        startIndex: Int,
        endIndex: Int
    ): ViewportMetrics = measureScope.layout(crossAxisLayoutSize, mainAxisLayoutSize) {
        // Null slots are skipped. Each child's x aligns its spare width: a 100 px column and a 40
        // px child leave 60 px for horizontalAlignment to place by layout direction. Its y is the
        // arranged position at the same index.
        placeables.forEachIndexed { index, placeable ->
            placeable?.place(
                horizontalAlignment.align(
                    crossAxisLayoutSize - getPreferredWidth(placeable),
                    measureScope.layoutDirection
                ),
                positions[index]
            )
        }
    }

    /**
     * Returns the widest child's max intrinsic width, each measured at the height it would get.
     * Unweighted children take their own max intrinsic height out of what remains of height.
     * Weighted children then get the leftover, split by weight.
     */
    override fun maxIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        measurables: List<Measurable2>,
        height: Int
    ): Int {
        val spacing = scope.roundToPx(verticalArrangement.spacing())
        if (measurables.isEmpty()) return 0
        // Gaps between children are reserved up front and capped at height, so 3 children with 8
        // px spacing reserve 16 px.
        var fixedSpace = min((measurables.size - 1) * spacing, height)
        var crossAxisMax = 0
        var totalWeight = 0f
        for (index in measurables.indices) {
            val child = measurables[index]
            val childWeight = weightOf(parentDataOf(child))
            // A child whose weight is negative matches neither branch and is left out of both the
            // height split and the width result.
            if (childWeight == 0f) {
                // An unbounded height leaves each child unbounded instead of subtracting the space
                // used so far.
                val remaining = if (height == Int.MAX_VALUE) Int.MAX_VALUE else height - fixedSpace
                val mainAxisSize = min(child.maxIntrinsicHeight(Int.MAX_VALUE), remaining)
                fixedSpace += mainAxisSize
                crossAxisMax = max(crossAxisMax, child.maxIntrinsicWidth(mainAxisSize))
            } else if (childWeight > 0f) {
                totalWeight += childWeight
            }
        }
        // Height per unit of weight: height 200, fixedSpace 80 and total weight 3 give round(120 /
        // 3) = 40. Overfilled space clamps to 0, no weights give 0, and an unbounded height stays
        // unbounded.
        val weightUnitSpace = when {
            totalWeight == 0f -> 0
            height == Int.MAX_VALUE -> Int.MAX_VALUE
            else -> Math.round(max(height - fixedSpace, 0) / totalWeight)
        }
        for (index in measurables.indices) {
            val child = measurables[index]
            val childWeight = weightOf(parentDataOf(child))
            if (childWeight > 0f) {
                // A weighted child is measured at round(unit * weight), so a unit of 40 and a
                // weight of 1.5 give 60 px.
                crossAxisMax = max(
                    crossAxisMax,
                    child.maxIntrinsicWidth(
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * childWeight) else Int.MAX_VALUE
                    )
                )
            }
        }
        return crossAxisMax
    }

    override fun measure(
        measureScope: MeasureScope,
        measurables: List<Measurable2>,
        constraints: Long
    ): ViewportMetrics {
        return ComposableLambda2(
            this,
            constraints.topLevelColumnImpl(),
            constraints.minWidth(),
            constraints.bottomLeftRowImpl(),
            constraints.maxWidth(),
            measureScope.roundToPx(verticalArrangement.spacing()),
            measureScope,
            measurables,
            arrayOfNulls<Placeable>(measurables.size),
            0,
            measurables.size,
            null,
            0
        )
    }

    /**
     * Runs the same height split as maxIntrinsicWidth but reports minimum intrinsic widths.
     */
    override fun minIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        measurables: List<Measurable2>,
        height: Int
    ): Int {
        val spacing = scope.roundToPx(verticalArrangement.spacing())
        if (measurables.isEmpty()) return 0
        var fixedSpace = min((measurables.size - 1) * spacing, height)
        var crossAxisMax = 0
        var totalWeight = 0f
        for (index in measurables.indices) {
            val child = measurables[index]
            val childWeight = weightOf(parentDataOf(child))
            if (childWeight == 0f) {
                val remaining = if (height == Int.MAX_VALUE) Int.MAX_VALUE else height - fixedSpace
                // The heights handed out still come from maxIntrinsicHeight, so both width methods
                // split height the same way.
                val mainAxisSize = min(child.maxIntrinsicHeight(Int.MAX_VALUE), remaining)
                fixedSpace += mainAxisSize
                crossAxisMax = max(crossAxisMax, child.minIntrinsicWidth(mainAxisSize))
            } else if (childWeight > 0f) {
                totalWeight += childWeight
            }
        }
        val weightUnitSpace = when {
            totalWeight == 0f -> 0
            height == Int.MAX_VALUE -> Int.MAX_VALUE
            else -> Math.round(max(height - fixedSpace, 0) / totalWeight)
        }
        for (index in measurables.indices) {
            val child = measurables[index]
            val childWeight = weightOf(parentDataOf(child))
            if (childWeight > 0f) {
                crossAxisMax = max(
                    crossAxisMax,
                    child.minIntrinsicWidth(
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * childWeight) else Int.MAX_VALUE
                    )
                )
            }
        }
        return crossAxisMax
    }

    /**
     * Sums the unweighted heights and gives the weighted share enough room for every weighted
     * child. That share is the largest height-per-weight times the total weight.
     */
    override fun maxIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        measurables: List<Measurable2>,
        width: Int
    ): Int {
        val spacing = scope.roundToPx(verticalArrangement.spacing())
        if (measurables.isEmpty()) return 0
        var maxWeightUnitSize = 0
        var fixedSpace = 0
        var totalWeight = 0f
        for (index in measurables.indices) {
            val child = measurables[index]
            val childWeight = weightOf(parentDataOf(child))
            // The size is read for every child, but it counts only when the weight is zero or
            // positive.
            val childSize = child.maxIntrinsicHeight(width)
            if (childWeight == 0f) {
                fixedSpace += childSize
            } else if (childWeight > 0f) {
                totalWeight += childWeight
                // A 90 px child with weight 3 needs 30 per unit. With another child of 50 px and
                // weight 1, the unit becomes 50 and the share is 50 * 4 = 200.
                maxWeightUnitSize = max(maxWeightUnitSize, Math.round(childSize / childWeight))
            }
        }
        // n children have n - 1 gaps: 3 children with 8 px spacing, a 200 px weighted share and 40
        // px fixed give 16 + 200 + 40 = 256.
        return (measurables.size - 1) * spacing + (Math.round(maxWeightUnitSize * totalWeight) + fixedSpace)
    }

    /**
     * Same sum as maxIntrinsicHeight, built from each child's minimum intrinsic height at width.
     */
    override fun minIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        measurables: List<Measurable2>,
        width: Int
    ): Int {
        val spacing = scope.roundToPx(verticalArrangement.spacing())
        if (measurables.isEmpty()) return 0
        var maxWeightUnitSize = 0
        var fixedSpace = 0
        var totalWeight = 0f
        for (index in measurables.indices) {
            val child = measurables[index]
            val childWeight = weightOf(parentDataOf(child))
            val childSize = child.minIntrinsicHeight(width)
            if (childWeight == 0f) {
                fixedSpace += childSize
            } else if (childWeight > 0f) {
                totalWeight += childWeight
                maxWeightUnitSize = max(maxWeightUnitSize, Math.round(childSize / childWeight))
            }
        }
        return (measurables.size - 1) * spacing + (Math.round(maxWeightUnitSize * totalWeight) + fixedSpace)
    }

    /**
     * Hashes the same two fields that equals compares, so equal policies hash alike.
     */
    override fun hashCode(): Int {
        var result = verticalArrangement.hashCode()
        result = 31 * result + horizontalAlignment.hashCode()
        return result
    }

    /**
     * Checks equality based on arrangement policies.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnMeasurePolicy) return false
        val verticalArrangementEquals =
            verticalArrangement == other.verticalArrangement
        val horizontalAlignmentEquals =
            horizontalAlignment == other.horizontalAlignment
        return verticalArrangementEquals && horizontalAlignmentEquals
    }

    override fun toString(): String =
        "ColumnMeasurePolicy(verticalArrangement=$verticalArrangement, " +
            "horizontalAlignment=$horizontalAlignment)"
}
