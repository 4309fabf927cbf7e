/*
 * Holds the voicemail list state and a one-shot stream of menu-opening actions. Extension
 * functions fill the list and delete items. Menu requests go through a buffered channel that is
 * read as a flow, so each action reaches only one collector. When the view model is cleared, the
 * audio player is released and its updates are reset to idle.
 */
package com.telmelia.feature.settings.phone.voicemail

import androidx.lifecycle.ViewModel
import com.telmelia.android.common.media.AudioPlayer
import com.telmelia.domain.implementation.usecase.GetAudioDurationUseCase
import com.telmelia.feature.settings.phone.voicemail.usecases.DeleteVoicemailUseCase
import com.telmelia.feature.settings.phone.voicemail.usecases.MarkVoicemailReadUseCase
import com.telmelia.feature.settings.phone.voicemail.usecases.ObserveVoicemailsUseCase
import com.telmelia.feature.settings.phone.voicemail.usecases.UpdateVoicemailUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import player.PlayerUpdate
import ui.OpenMenuAction
import ui.VoicemailListUiState

class VoicemailSettingsViewModel(
    internal val observeVoicemailsUseCase: ObserveVoicemailsUseCase,
    internal val deleteVoicemailUseCase: DeleteVoicemailUseCase,
    private val updateVoicemailUseCase: UpdateVoicemailUseCase,
    private val markVoicemailReadUseCase: MarkVoicemailReadUseCase,
    private val audioPlayer: AudioPlayer,
    private val coroutineScope: CoroutineScope,
) : ViewModel() {

    /**
     * Refers to GetAudioDurationUseCase without constructing it. It is passed to the observe use
     * case when voicemails load.
     */
    internal val getAudioDurationUseCase = GetAudioDurationUseCase

    internal val actionChannel = Channel<OpenMenuAction>(capacity = Channel.BUFFERED)
    val actionFlow = actionChannel.receiveAsFlow()

    internal val voicemailsState = MutableStateFlow(VoicemailListUiState(emptyList()))
    val voicemailsFlow = voicemailsState.asStateFlow()

    fun openMenu(voicemailItem: VoicemailItemViewModel) {
        // trySend never suspends. With a buffered channel it fails only when the buffer is full,
        // and that result is ignored here.
        actionChannel.trySend(OpenMenuAction(voicemailItem))
    }

    override fun onCleared() {
        audioPlayer.apply {
            release()
            // Release comes first, and then the shared update state is set to Idle so that items
            // watching the player stop showing playback.
            playerUpdates.update { PlayerUpdate.Idle }
        }
    }
}
