package com.telmelia.feature.settings.phone.voicemail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.feature.settings.phone.voicemail.usecases.DeleteVoicemailUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.EmptySerializer
import unnamed.ObserveVoicemailsUseCase
import unnamed.ServiceContext
import unnamed.Voicemail

/**
 * Holds the voicemail list and one-off menu actions for the voicemail settings screen.
 */
class VoicemailSettingsViewModel(
    internal val observeVoicemailsUseCase: ObserveVoicemailsUseCase,
    internal val deleteVoicemailUseCase: DeleteVoicemailUseCase,
) : ViewModel() {

    internal val serviceContext = ServiceContext(ServiceContext.Operation.Screen, "voicemail_settings_screen")

    /**
     * The buffer keeps menu actions sent while nothing collects. receiveAsFlow hands each action
     * to a single collector.
     */
    internal val actionChannel = Channel<Any>(capacity = Channel.BUFFERED)
    val actionFlow = actionChannel.receiveAsFlow()

    /**
     * Starts empty until the stored greetings (refreshed from the server) arrive (init).
     */
    internal val voicemailsState = MutableStateFlow<List<Voicemail>>(emptyList())
    val uiState = voicemailsState.asStateFlow()

    init {
        @Suppress("UNCHECKED_CAST")
        (observeVoicemailsUseCase.observeWithContext(EmptySerializer.INSTANCE, serviceContext) as Flow<List<Voicemail>>)
            .onEach { voicemailsState.value = it }.launchIn(viewModelScope)
    }
}
