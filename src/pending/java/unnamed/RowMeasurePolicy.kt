/*
 * Children sit along the horizontal main axis: g and j compute the main-axis extent from child
 * sizes and weights, k and m compute the cross-axis extent for a given width, and h hands the
 * constraints, spacing and an empty placeable array to ebd.a for the measure pass. Each of these
 * five methods takes the gap between children from horizontalArrangement.c() converted by the
 * scope's M, and a asks the same arrangement to position children.
 */
package unnamed

/**
 * Measure policy that lays children out in a row, spacing them with [horizontalArrangement].
 */
internal data class RowMeasurePolicy(
    val horizontalArrangement : kl0,
    val verticalAlignment : ga1
) : lda, dbd {

    override fun a(
        totalSize: Int,
        mSizes: IntArray,
        positions: IntArray,
        measureScope: nda
    ) {
        // The arrangement writes each child's position into the caller's positions array, using
        // the scope's layout direction.
        horizontalArrangement.n(measureScope, totalSize, mSizes, measureScope.layoutDirection, positions)
    }

    override fun b(placeable: iec): Int {
        return placeable.e
    }

    override fun c(placeable: iec): Int {
        return placeable.c_2
    }

    override fun d(
        offset: Int,
        j: Int,
        min: Int,
        colorWeight: Boolean
    ): Long {
        // The flag picks between wa3.a and st7.x; both receive offset and j first, then 0 and min.
        if (!colorWeight) {
            return wa3.a(offset, j, 0, min)
        } else {
            return st7.x(offset, j, 0, min)
        }
    }

    override fun e(
        placeables: Array<iec?>,
        measureScope: nda,
        mSizes: IntArray,
        totalWidth: Int,
        totalHeight: Int,
        positions: IntArray,
        colorBackground: Int,
        colorWeight: Int,
        ignored: Int
    ): mda {
        // Only totalWidth, totalHeight, placeables, mSizes and this policy feed the result;
        // positions, colorBackground, colorWeight and ignored are not read here.
        return measureScope.o0(totalWidth, totalHeight, f2(placeables, this, totalHeight, mSizes, 3))
    }

    override fun g(
        scope: i29,
        measurables: List<ida>,
        height: Int
    ): Int {
        val spacing = scope.M(horizontalArrangement.c())
        // With no children there are no gaps, so the result is 0 rather than a negative spacing
        // total.
        if (measurables.isEmpty()) {
            return 0
        }
        var maxWeightUnitSize = 0
        var fixedSize = 0
        var totalWeight = 0.0F
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = cbd.b(cbd.a(child))
            val size = child.K(height)
            // Weight 0 counts the child's full size; negative weights match neither branch, so
            // those children add nothing.
            if (weight == 0.0F) {
                fixedSize += size
            } else if (weight > 0.0F) {
                totalWeight += weight
                maxWeightUnitSize = Math.max(maxWeightUnitSize, Math.round(size / weight))
            }
        }
        // Example: a fixed child of 40 and weights 1 and 2 with sizes 30 and 100 give ratios 30
        // and 50, so 50 × 3 = 150, plus 40 = 190, plus 2 gaps of 8 = 206.
        val mainAxisSize = Math.round(maxWeightUnitSize * totalWeight) + fixedSize
        return (measurables.size - 1) * spacing + mainAxisSize
    }

    override fun h(measureScope: nda, measurables: List<ida>, constraints: Long): mda {
        // Passes the four constraint parts read by ua3 (j, i, h, g), the spacing, a null-filled
        // placeable array sized to the children, and the full index range 0 until
        // measurables.size.
        return ebd.a(this, ua3.j(constraints), ua3.i(constraints), ua3.h(constraints), ua3.g(constraints), measureScope.M(horizontalArrangement.c()), measureScope, measurables, arrayOfNulls<iec>(measurables.size), 0, measurables.size, null, 0)
    }

    override fun j(
        scope: i29,
        measurables: List<ida>,
        height: Int
    ): Int {
        // Same sum as g, but each child's size comes from D instead of K.
        val spacing = scope.M(horizontalArrangement.c())
        if (measurables.isEmpty()) {
            return 0
        }
        var maxWeightUnitSize = 0
        var fixedSize = 0
        var totalWeight = 0.0F
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = cbd.b(cbd.a(child))
            val size = child.D(height)
            if (weight == 0.0F) {
                fixedSize += size
            } else if (weight > 0.0F) {
                totalWeight += weight
                maxWeightUnitSize = Math.max(maxWeightUnitSize, Math.round(size / weight))
            }
        }
        val mainAxisSize = Math.round(maxWeightUnitSize * totalWeight) + fixedSize
        return (measurables.size - 1) * spacing + mainAxisSize
    }

    override fun k(scope: i29, measurables: List<ida>, width: Int): Int {
        val spacing = scope.M(horizontalArrangement.c())
        if (measurables.isEmpty()) {
            return 0
        }
        // Gaps are reserved first but clamped to width, so the space left for children never
        // starts negative.
        var fixedSpace = Math.min((measurables.size - 1) * spacing, width)
        var crossAxisMax = 0
        var totalWeight = 0.0F
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = cbd.b(cbd.a(child))
            if (weight == 0.0F) {
                // Unweighted children take their K size at unbounded input, capped by what is
                // left, and report their cross size from b at that width.
                val remaining = if (width == Int.MAX_VALUE) Int.MAX_VALUE else width - fixedSpace
                val mainAxisSize = Math.min(child.K(Int.MAX_VALUE), remaining)
                fixedSpace += mainAxisSize
                crossAxisMax = Math.max(crossAxisMax, child.b(mainAxisSize))
            } else if (weight > 0.0F) {
                totalWeight += weight
            }
        }
        // Leftover width is split per unit of weight, and unbounded width stays unbounded.
        // Example: width 200, three children, spacing 10 gives fixedSpace 20; a fixed child of 60
        // raises it to 80; weights 1 and 3 share 120 at 30 per unit, so they are measured at 30
        // and 90.
        val weightUnitSpace = if (totalWeight == 0.0F) {
            0
        } else if (width == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(Math.max(width - fixedSpace, 0) / totalWeight)
        }
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = cbd.b(cbd.a(child))
            if (weight > 0.0F) {
                crossAxisMax = Math.max(
                    crossAxisMax,
                    child.b(if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE)
                )
            }
        }
        return crossAxisMax
    }

    override fun m(scope: i29, measurables: List<ida>, width: Int): Int {
        // Same as k, but each child's cross size comes from y instead of b.
        val spacing = scope.M(horizontalArrangement.c())
        if (measurables.isEmpty()) {
            return 0
        }
        var fixedSpace = Math.min((measurables.size - 1) * spacing, width)
        var crossAxisMax = 0
        var totalWeight = 0.0F
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = cbd.b(cbd.a(child))
            if (weight == 0.0F) {
                val remaining = if (width == Int.MAX_VALUE) Int.MAX_VALUE else width - fixedSpace
                val mainAxisSize = Math.min(child.K(Int.MAX_VALUE), remaining)
                fixedSpace += mainAxisSize
                crossAxisMax = Math.max(crossAxisMax, child.y(mainAxisSize))
            } else if (weight > 0.0F) {
                totalWeight += weight
            }
        }
        val weightUnitSpace = if (totalWeight == 0.0F) {
            0
        } else if (width == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(Math.max(width - fixedSpace, 0) / totalWeight)
        }
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = cbd.b(cbd.a(child))
            if (weight > 0.0F) {
                crossAxisMax = Math.max(
                    crossAxisMax,
                    child.y(if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE)
                )
            }
        }
        return crossAxisMax
    }
}
