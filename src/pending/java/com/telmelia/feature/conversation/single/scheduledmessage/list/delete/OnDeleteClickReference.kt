package com.telmelia.feature.conversation.single.scheduledmessage.list.delete

import kotlinx.coroutines.launch
import unnamed.ComposeHelpers4
import unnamed.DeleteScheduledMessageConfirmationViewModel

class OnDeleteClickReference(private val receiver: DeleteScheduledMessageConfirmationViewModel) : () -> Unit {
    override fun invoke() {
        // Deletion suspends, so it runs in the view model's scope and invoke returns at once.
        ComposeHelpers4.getViewModelScope(receiver).launch {
            receiver.onDeleteClickAction()
        }
    }
}
