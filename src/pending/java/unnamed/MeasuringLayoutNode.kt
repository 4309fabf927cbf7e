/*
 * Measures its single child with the incoming constraints unchanged. As a side effect it
 * recomputes anchors from the child's size through measureFunction and pushes them into
 * animationState when they change. Anchors are recomputed on every regular pass but only on the
 * first lookahead pass, as tracked by hasMeasured, which resetFirstMeasure clears. animationState,
 * orientation and measureFunction are lateinit and must be assigned before the first measure.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.internal.d
import androidx.compose.ui.node.f

public class MeasuringLayoutNode : ModifierNode(), f {
    public lateinit var animationState: d
    public lateinit var orientation: Orientation
    public lateinit var measureFunction: (PackedSize, Constraints3) -> Pair<MapDraggableAnchors, Any?>

    /**
     * Clearing the flag makes the next lookahead pass recompute the anchors.
     */
    override fun resetFirstMeasure() {
        hasMeasured = false
    }

    public var hasMeasured: Boolean = false

    override fun f(
        measureScope: MeasureScope,
        measurable: Measurable2,
        constraints: Long
    ): MeasureResult {
        val placeable = measurable.measure(constraints)

        // anchors are refreshed on every regular pass and on the first lookahead pass
        if (!measureScope.isLookingAhead() || !hasMeasured) {
            // width in the upper 32 bits, height in the lower 32 bits
            val bitmap = PackedSize(placeable.width.toLong() shl 32 or (placeable.height.toLong() and 0xffffffffL))
            val (newAnchors, newTarget) = measureFunction(
                bitmap,
                Constraints3(constraints)
            )

            if (animationState.d() != newAnchors) {
                (animationState.m as SnapshotState).setValue(newAnchors)
                val mutex = animationState.e.b
                // tryLock neither suspends nor blocks, so measurement never waits on the mutex.
                val locked = mutex.tryLock()
                if (locked) {
                    try {
                        val holder = animationState.n
                        val newTargetValue = animationState.d().positionOf(newTarget)
                        // A NaN position skips the holder update and the i(null) call, but h still
                        // receives the target.
                        if (!newTargetValue.isNaN()) {
                            SliderStateHolder.update(holder, newTargetValue)
                            animationState.i(null)
                        }
                        animationState.h(newTarget)
                    } finally {
                        mutex.unlock()
                    }
                }

                // the lock is held elsewhere, so only the new target is handed over
                if (!locked) {
                    animationState.i(newTarget)
                }
            }
        }

        // Only lookahead passes set the flag, and nothing here clears it. The first lookahead
        // computes and sets it to true, later lookaheads skip, and regular passes always compute.
        hasMeasured = measureScope.isLookingAhead() || hasMeasured

        return MeasureScope.layout(
            measureScope,
            placeable.width,
            placeable.height,
            PlacementBlock(measureScope, this, placeable, 29),
        )
    }
}
