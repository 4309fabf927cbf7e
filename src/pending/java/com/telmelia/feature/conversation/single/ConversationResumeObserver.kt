/*
 * On each resume, restarts the open-tasks count load through the view model's shared callJob. If
 * the view state already holds a conversation, it also launches a participant fetch with the flag
 * set to true.
 */
package com.telmelia.feature.conversation.single

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ConversationResumeObserver(
    private val viewModel: ConversationViewModel
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        viewModel.callJob?.cancel()
        viewModel.callJob = viewModel
            .viewModelScope
            .launch {
                loadOpenTasksCount(viewModel)
            }

        val conversation = viewModel.viewStateFlow.value.conversation
        // With no conversation loaded yet, only the count reloads.
        if (conversation != null) {
            viewModel.viewModelScope.launch {
                // This launch is not tracked, so fetches from repeated resumes can overlap.
                fetchParticipants(conversation, viewModel, true)
            }
        }
    }
}
