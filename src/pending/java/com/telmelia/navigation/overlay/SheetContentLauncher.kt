/*
 * Serves as a no-argument callback that launches c() on the sheet state in the given scope. It
 * then registers a SwitchLambda3 over the sheet state, result holder and content callback, which
 * invokeOnCompletion runs whether the job completes, fails or is cancelled.
 */
package com.telmelia.navigation.overlay

import androidx.compose.material3.d0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.OverlayHolder
import unnamed.SwitchLambda3

internal class SheetContentLauncher<T : Any>(
    private val scope: CoroutineScope,
    private val sheetState: d0,
    private val resultSink: OverlayHolder<T?>,
    private val callback: BottomSheetOverlayContent<T>
) : () -> Unit {

    override fun invoke() {
        // Animate the sheet first; the follow-up work runs once that job completes.
        scope
            .launch {
                sheetState.c()
            }
            .invokeOnCompletion(SwitchLambda3(sheetState, resultSink, callback, 9))
    }
}
