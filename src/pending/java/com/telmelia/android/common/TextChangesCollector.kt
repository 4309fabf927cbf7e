package com.telmelia.android.common

import android.text.Editable
import android.widget.EditText
import androidx.appcompat.widget.x2_2
import io.heap.autocapture.capture.a_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class TextChangesCollector(private val editText: EditText) {
    suspend fun collect(scope: ProducerScope<Editable?>) {

        val watcher = x2_2(scope, 2)

        a_2.g(editText, watcher)

        val remover = TextChangesRemover(editText, watcher)

        // Suspends until the channel closes; the watcher stays registered until then.
        scope.awaitClose(remover)
    }
}
