/*
 * Holds the rename sheet's state and its event channel, both shared with the fragment. The
 * fragment writes loaded voicemails into mutableState and reads uiState, and the save events it
 * sends into saveChannel come back to it through events.
 */
package com.telmelia.feature.settings.phone.voicemail

import `is`.VoicemailUseCase
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import rs.RenameVoicemailEvent
import rs.RenameVoicemailUiState

class RenameVoicemailViewModel(
    val observeUseCase: VoicemailUseCase,
    val updateUseCase: VoicemailUseCase,
    val scope: CoroutineScope,
) : ViewModel() {
    val saveChannel = Channel<RenameVoicemailEvent>(Channel.BUFFERED)
    val events = saveChannel.receiveAsFlow()

    val mutableState = MutableStateFlow(RenameVoicemailUiState())
    val uiState = mutableState.asStateFlow()
}
