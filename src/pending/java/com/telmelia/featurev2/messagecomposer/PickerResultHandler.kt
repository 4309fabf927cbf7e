/*
 * Receives a picker's list of URIs and hands it, with the context, to the object held in context2,
 * choosing its image or file handler by pickerKind.
 */
package com.telmelia.featurev2.messagecomposer

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ValueHolder

class PickerResultHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val context2: ValueHolder,
    // 0 handles image picker results, any other value file picker results
    private val pickerKind: Int,
) : (List<Uri>) -> Unit {

    override fun invoke(uris: List<Uri>) {
        when (pickerKind) {
            // context2.value is read inside the coroutine, so the handler used is whatever the
            // holder holds when the coroutine runs.
            0 -> scope.launch {
                context2.value.onImagesPicked(context, uris)
            }
            else -> scope.launch {
                context2.value.onFilesPicked(context, uris)
            }
        }
    }
}
