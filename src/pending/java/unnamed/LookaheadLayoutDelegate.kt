/*
 * Lookahead-pass delegate for a layout node that keeps its own packed position and measure result
 * and forwards c, m and m0 to the node. applyMeasureResult stores a new result, packs its size
 * into n0 and copies its alignment lines into a reused map. Until a result is stored, M0 throws
 * and K0 returns false. setPosition and k0 update the position, notifying only on a real change.
 * offsetFrom sums the positions along the node chain up to an ancestor.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import java.util.LinkedHashMap

abstract class LookaheadLayoutDelegate(
    val layoutNode: androidx.compose.ui.node.l,
) : androidx.compose.ui.node.i(), Measurable2 {

    /**
     * Two ints packed into one Long and compared or added through PackedIntPair.
     */
    private var packedPosition = 0L
    private var alignmentLines: LinkedHashMap<Any?, Any?>? = null
    private var measureResultOrNull: ViewportMetrics? = null
    private val lookaheadCoordinates = LookaheadCoordinates(this)
    private val swissTable = SwissHashTable()

    companion object {
        @JvmStatic
        fun applyMeasureResult(
            delegate: LookaheadLayoutDelegate,
            result: ViewportMetrics?,
        ) {
            // Example: width 100 and height 50 pack to 429496729650. The mask keeps a negative
            // height from filling the high bits.
            if (result != null) {
                // Width goes into the high 32 bits, height into the low 32 bits.
                delegate.n0((result.width.toLong() shl 32) or (result.height.toLong() and 0xffffffffL))
            } else {
                delegate.n0(0L)
            }

            // Lines are copied only for a new non-null result whose map differs from the stored
            // one; when both are empty nothing is touched.
            if (delegate.measureResultOrNull != result && result != null) {

                if ((!delegate.alignmentLines.isNullOrEmpty() || result.toMap().isNotEmpty()) &&
                    result.toMap() != delegate.alignmentLines
                ) {
                    delegate.layoutNode.m0.D0.q!!.p0.g()
                    val lines = delegate.alignmentLines
                        ?: LinkedHashMap<Any?, Any?>().also { delegate.alignmentLines = it }
                    // The existing map is reused, so it is cleared before the new lines go in.
                    lines.clear()
                    lines.putAll(result.toMap())
                }
            }
            // Stored even when null, so K0 then reports the delegate as unmeasured.
            delegate.measureResultOrNull = result
        }
    }

    override fun E(): Boolean = true

    override fun F0(): androidx.compose.ui.node.i? = layoutNode.n0?.c1()

    override fun G0(): VectorNode = lookaheadCoordinates

    override fun K0(): Boolean = measureResultOrNull != null

    override fun L0(): androidx.compose.ui.node.h = layoutNode.m0

    override fun M0(): ViewportMetrics =
        measureResultOrNull
            ?: throw ModelUtils2.throwUnsupported("LookaheadDelegate has not been measured yet when measureResult is requested.")

    override fun N0(): androidx.compose.ui.node.i? = layoutNode.o0?.c1()

    override fun O0(): Long = packedPosition

    /**
     * Re-places the content at the stored position with zero z-index and no layer function.
     */
    override fun S0() {
        k0(position = packedPosition, zIndex = 0f, function = null)
    }

    open fun placeContent() {
        M0().invalidate()
    }

    fun setPosition(position: Long) {
        // The notifications run only when the position really changes.
        if (!PackedIntPair.equal(packedPosition, position)) {
            packedPosition = position
            layoutNode.m0.D0.q?.E0()
            androidx.compose.ui.node.i.Q0(layoutNode)
        }
        // While Y is false the measure result is handed to E0, and M0 throws if nothing has been
        // measured yet.
        if (!Y) {
            E0(M0())
        }
    }

    // Sums the positions of the delegates up the chain until the given ancestor is reached.
    fun offsetFrom(
        ancestor: LookaheadLayoutDelegate,
        excludeFlagged: Boolean,
    ): Long {
        var coordinator: LookaheadLayoutDelegate = this
        var result = 0L
        // Stops only on reaching ancestor; if the parent chain ends first, the !! throws.
        while (coordinator != ancestor) {
            // When excludeFlagged is true, delegates whose z is set add nothing to the sum.
            if (!coordinator.z || !excludeFlagged) {
                result = PackedIntPair.add(result, coordinator.packedPosition)
            }
            coordinator = coordinator.layoutNode.o0!!.c1()!!
        }
        return result
    }

    override fun c(): Float {
        return layoutNode.c()
    }

    override fun getLayoutDirection(): LayoutDirection {
        return layoutNode.m0.w0
    }

    override fun k0(position: Long, zIndex: Float, function: Function1<*, *>?) {
        setPosition(position)
        // When X is set, placeContent is skipped, but the position has already been updated.
        if (X) {
            return
        }
        placeContent()
    }

    override fun m(): Any? {
        return layoutNode.m()
    }

    override fun m0(): Float {
        return layoutNode.m0()
    }
}
