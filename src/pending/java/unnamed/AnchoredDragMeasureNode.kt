/*
 * Measures its child and, on every ordinary pass and on the first lookahead pass, asks
 * anchorsUpdater for new anchors and a target based on the measured size and constraints. When the
 * anchors differ from the state's current ones, it stores them and tries to take the state's mutex
 * so it can snap the offset to the target. If the mutex is busy, it records the target for later
 * instead. hasMeasured remembers that a lookahead pass has already run, and onReset clears it.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

public class AnchoredDragMeasureNode : ModifierNode(), androidx.compose.ui.node.f {

    public lateinit var anchoredDraggableState: androidx.compose.material.d

    public lateinit var anchorsUpdater: SwitchingComposableLambda2

    public lateinit var orientation: Orientation

    @JvmField
    public var hasMeasured = false

    override fun onReset() {
        hasMeasured = false
    }

    override fun f(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        val placeable = measurable.measure(constraints)
        // For example, the first lookahead pass runs the update and sets hasMeasured, so later
        // lookahead passes skip it while ordinary passes still run it.
        if (!scope.isLookingAhead || !hasMeasured) {
            // width in the high 32 bits, height in the low 32 bits
            val layoutSize = PackedSize(placeable.width.toLong() shl 32 or (placeable.height.toLong() and 0xFFFFFFFF))
            val constraintsValue = Constraints3(constraints)
            val pair = anchorsUpdater.invoke(layoutSize, constraintsValue) as Pair<*, *>
            val state = anchoredDraggableState
            val newAnchors = pair.first as DraggableAnchors
            val newTarget = pair.second
            val dragTarget = state.l
            if (state.d() != newAnchors) {
                (state.m as SnapshotMutableState<Any?>).value = newAnchors
                val mutex = state.e.b
                // tryLock does not wait, so when another operation holds the mutex, the new
                // anchors are kept but the offset stays where it was.
                val locked = mutex.tryLock()
                if (locked) {
                    try {
                        val dragScope = state.n
                        val offset = state.d().positionOf(newTarget)
                        // A NaN position means the target has no anchor in the new set, so the
                        // offset and the pending target are left untouched.
                        if (!offset.isNaN()) {
                            val draggableState = dragScope.draggableState
                            draggableState.j.j(offset)
                            draggableState.k.j(0.0f)
                            (dragTarget as SnapshotMutableState<Any?>).value = null
                        }
                        state.h(newTarget)
                    } finally {
                        // The unlock runs in finally, so the mutex is released even if a step
                        // inside the try throws.
                        mutex.unlock()
                    }
                }
                if (!locked) {
                    // the anchors could not be applied right away, so remember the target for later
                    (dragTarget as SnapshotMutableState<Any?>).value = newTarget
                }
            }
        }
        hasMeasured = if (scope.isLookingAhead || hasMeasured) true else false
        return scope.layout(placeable.width, placeable.height) {
            placeable.placeAt(this)
        }
    }
}
