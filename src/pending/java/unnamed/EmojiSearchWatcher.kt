/*
 * TextWatcher with two modes chosen by constructor. Given an EmojiSearchDialog, each change
 * cancels the dialog's pending search and clears its handler, then schedules a new search 300 ms
 * later. Given a callback, it forwards the Editable only when the text differs from the last value
 * seen. Only afterTextChanged does any work.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.vanniktech.emoji.internal.EmojiSearchDialog
import java.util.concurrent.TimeUnit

internal class EmojiSearchWatcher : TextWatcher {

    private val setSearchText: (Editable?) -> Unit
    private var previousTextValue: String? = null
    private var searchDialog: EmojiSearchDialog? = null
    private var emojiSearchAdapter: EmojiSearchAdapter? = null

    constructor(
        dialog: EmojiSearchDialog,
        emojiSearchAdapter: EmojiSearchAdapter
    ) {
        // Dialog mode never invokes this callback, so it is a no-op.
        this.setSearchText = { _ -> }
        this.searchDialog = dialog
        this.emojiSearchAdapter = emojiSearchAdapter
    }

    constructor(setSearchText: (Editable?) -> Unit) {
        this.setSearchText = setSearchText
    }

    private fun beforeSearchTextChanged(start: Int, before: Int, count: Int, sequence: CharSequence) {
    }

    private fun onSearchTextChanged(start: Int, before: Int, count: Int, sequence: CharSequence) {
    }

    private fun beforeWatchedTextChanged(start: Int, before: Int, count: Int, sequence: CharSequence) {
    }

    private fun onWatchedTextChanged(start: Int, before: Int, count: Int, sequence: CharSequence) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val rawInput = editable?.toString()
        if (this.searchDialog != null) {
            // Dialog mode requires a non-null editable; a null one throws here.
            val query = editable!!.toString()

            // Cancel the pending search
            val previousFuture = searchDialog!!.n
            previousFuture?.cancel(true)

            // Drop the callbacks still queued on the dialog's handler
            val previousThrottleFuture = searchDialog!!.i
            previousThrottleFuture.removeCallbacksAndMessages(null)

            // Debounce the search by 300 ms
            searchDialog!!.n = searchDialog!!.v.schedule(
                k0(searchDialog!!, query, emojiSearchAdapter, 20),
                300,
                TimeUnit.MILLISECONDS
            )
        } else {
            // Example: with previousTextValue "ab", a change that leaves "ab" does nothing, while
            // "abc" fires the callback once. A null editable updates the stored value without
            // firing.
            if (previousTextValue != rawInput) {
                previousTextValue = rawInput
                if (rawInput != null) {
                    this.setSearchText.invoke(editable)
                }

            }
        }

        // Runs in both modes, so the stored value always matches the latest text.
        this.previousTextValue = rawInput
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
