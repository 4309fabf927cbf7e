/*
 * Adapts the suspend delete action to a plain () -> Unit callback by launching it in the view
 * model's viewModelScope.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.delete

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.DeleteScheduledMessageConfirmationViewModel

class OnDeleteClickReference(private val receiver: DeleteScheduledMessageConfirmationViewModel) : () -> Unit {
    override fun invoke() {
        receiver.viewModelScope.launch {
            receiver.onDeleteClickAction()
        }
    }
}
