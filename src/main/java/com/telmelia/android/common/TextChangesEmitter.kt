/*
 * Emits the EditText's current text once to the given FlowCollector and does not observe later
 * changes.
 */
package com.telmelia.android.common

import android.text.Editable
import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector

class TextChangesEmitter(private val editText: EditText) {
    suspend fun collect(collector: FlowCollector<Editable?>) {
        collector.emit(editText.text)
    }
}
