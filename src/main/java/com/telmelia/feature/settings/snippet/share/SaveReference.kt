/*
 * Launches a coroutine in the view model's scope that sends a Save event carrying the selection as
 * it stands when the coroutine runs, not when invoke is called.
 */
package com.telmelia.feature.settings.snippet.share

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Save
import unnamed.SnippetShareViewModel

internal class SaveReference(private val receiver: SnippetShareViewModel) : () -> Job {
    override fun invoke(): Job =
        receiver.viewModelScope.launch {
            receiver._events.send(Save(receiver.selectedIdsState.value))
        }
}
