/*
 * Reacts to edits in the notes composer by restarting a coroutine on the notes view model that
 * handles the latest text change; the before and after hooks do nothing.
 */
package com.telmelia.feature.contact.single.notes

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import com.telmelia.feature.contact.single.ContactFragment
import kotlinx.coroutines.launch

class ContactInputTextWatcher(
    private val fragment: ContactFragment,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        fragment.notesViewModel.run {
            // refreshJob lives on the view model, so cancelling it first means only the newest
            // keystroke's handling keeps running and any earlier one still in flight is dropped.
            refreshJob?.cancel()
            refreshJob = viewModelScope.launch {
                handleInputMessageChangeBody(this@run, s, start, before, count)
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
