/*
 * Makes a callback that resets the view model's errorState to null, clearing any shown error.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.edit

import kotlinx.coroutines.flow.update
import unnamed.EditScheduledMessageViewModel

internal inline fun EditScheduledMessageViewModel.createClearErrorState(): () -> Unit = {
    errorState.update { null }
}
