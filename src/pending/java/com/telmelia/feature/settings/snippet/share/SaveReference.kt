package com.telmelia.feature.settings.snippet.share

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ComposeHelpers4
import unnamed.Save
import unnamed.ShareSnippetViewModel

private class SaveReference(private val receiver: ShareSnippetViewModel) : () -> Job {
    override fun invoke(): Job =
        ComposeHelpers4.getViewModelScope(receiver).launch {
            // The selection is read when the coroutine runs, not when invoke is called. send
            // suspends until the channel takes the event.
            receiver.eventChannel.send(Save(receiver.selectedIdsState.value))
        }
}
