package com.telmelia.navigation.overlay

import androidx.compose.material3.d0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.OverlayHolder
import unnamed.ResultCallback

internal class SheetResultHandler<T : Any>(
    private val scope: CoroutineScope,
    private val sheetState: d0,
    private val resultSink: OverlayHolder<T?>
) : ResultCallback<T> {

    override fun onResult(result: T) {
        // onResult returns without waiting. If scope is already cancelled, this block never
        // starts, so the result is not delivered.
        scope.launch {
            try {
                sheetState.c()
            } finally {
                // The result is delivered even if the sheet animation fails or is cancelled.
                resultSink.onResult(result)
            }
        }
    }
}
