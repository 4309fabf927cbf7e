/*
 * Turns an EditText's edits into channel sends: a TextWatcher forwards each post-edit Editable
 * with trySend, and once it is registered, collect suspends until the channel closes, then
 * unregisters it through TextChangesRemover.
 */
package com.telmelia.android.common

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class TextChangesCollector(private val editText: EditText) {
    suspend fun collect(scope: ProducerScope<Editable?>) {

        // Only the finished text is sent; trySend drops it if the channel is full or closed.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                scope.trySend(s)
            }
        }

        editText.addTextChangedListener(watcher)

        val remover = TextChangesRemover(editText, watcher)

        // awaitClose runs the remover when the channel closes or the scope is cancelled, which
        // detaches the watcher from the EditText.
        scope.awaitClose(remover)
    }
}
