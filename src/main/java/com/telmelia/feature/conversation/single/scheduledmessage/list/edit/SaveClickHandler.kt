/*
 * Makes the save callback; each call launches saveScheduledMessage with the given text in
 * viewModelScope, which cancels it when the view model is cleared.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.EditScheduledMessageViewModel

internal inline fun EditScheduledMessageViewModel.createClickHandler(): (String) -> Unit = {
    viewModelScope.launch {
        saveScheduledMessage(this@createClickHandler, it)
    }
}
