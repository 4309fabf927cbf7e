/*
 * Wraps a modal bottom sheet state built from an initial value, density-based position and
 * velocity thresholds, a motion duration scale and a callback that can veto value changes.
 * isVisible reports true for any current sheet value other than Hidden, and hide suspends while
 * the sheet animates to Hidden.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetValue

class BottomSheetStateHolder(
    initialValue: ModalBottomSheetValue,
    density: Density,
    confirmValueChange: (ModalBottomSheetValue) -> Boolean,
    motionDurationScale: MotionDurationScale
) {
    val sheetState = androidx.compose.material.d(
        initialValue,
        PositionalThresholdLambda(density, 25),
        VelocityThresholdLambda(density, 1),
        motionDurationScale,
        confirmValueChange
    )

    val isVisible: Boolean
        get() = (sheetState.g as SnapshotValueState<*>).value != ModalBottomSheetValue.Hidden

    suspend fun hide() {
        animateTo(ModalBottomSheetValue.Hidden)
    }

    private suspend fun animateTo(targetValue: ModalBottomSheetValue) {
        androidx.compose.material.b.i(sheetState, targetValue, sheetState.k.floatValue)
    }
}
