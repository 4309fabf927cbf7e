/*
 * Holds the participant screen's state and a one-shot event stream, together with the use cases
 * and repository that separate handler classes read directly. State is a StateFlow that starts
 * with a null first value and an empty list, and events go through a buffered channel that is
 * exposed as a flow.
 */
package com.telmelia.feature.conversation.single.participants

import androidx.lifecycle.ViewModel
import com.telmelia.domain.implementation.usecase.CreateContactUseCase
import com.telmelia.domain.implementation.usecase.ResolveParticipantUseCase
import domainmodel.ConversationRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import participantsui.ParticipantsEvent
import participantsui.ParticipantsState

class ConversationParticipantsViewModel(
    val participantsUseCase: ResolveParticipantUseCase,
    val contactsRepository: ConversationRepository,
    val contactUseCase: CreateContactUseCase,
) : ViewModel() {
    val mutableState = MutableStateFlow(ParticipantsState(null, emptyList()))
    val state: StateFlow<ParticipantsState> = mutableState.asStateFlow()

    /**
     * Because of receiveAsFlow, each event reaches only one collector, and send suspends once the
     * buffer is full.
     */
    val events = Channel<ParticipantsEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ParticipantsEvent> = events.receiveAsFlow()
}
