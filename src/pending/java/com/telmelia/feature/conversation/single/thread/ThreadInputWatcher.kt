/*
 * Forwards each text change in a thread input field to the view model of its fragment, choosing
 * the fragment type by mode. Only onTextChanged does anything; the other TextWatcher callbacks and
 * the private helpers return at once.
 */
package com.telmelia.feature.conversation.single.thread

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment

class ThreadInputWatcher(private val fragment: Fragment, private val mode: Int) : TextWatcher {
    private fun onTextInserted(charSequence: CharSequence?, start: Int, beforeLength: Int, afterLength: Int) {
        return
    }

    private fun onTextReplaced(charSequence: CharSequence?, start: Int, beforeLength: Int, afterLength: Int) {
        return
    }

    private fun onEditableReset(editable: Editable?) {
        return
    }

    private fun onEditableChanged(editable: Editable?) {
        return
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    // Mode 0 watches the input of ActivityThreadFragment, any other mode that of NewActivityThreadFragment.
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            // The cast throws if the fragment does not match the mode, so callers must pair them
            // correctly.
            0 -> (fragment as ActivityThreadFragment).getThreadViewModel()
                .handleInputMessageChange(charSequence, start, before, count)
            else -> (fragment as NewActivityThreadFragment).getActivityThreadViewModel()
                .handleInputMessageChange(charSequence, start, before, count)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
