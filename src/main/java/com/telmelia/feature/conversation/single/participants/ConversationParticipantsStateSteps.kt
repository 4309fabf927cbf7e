package com.telmelia.feature.conversation.single.participants

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import unnamed.ConversationEntity
import unnamed.ConversationParticipantsViewModel
import unnamed.ParticipantsState

/** The steps of ConversationParticipantsStateMapper's pipeline (its SwitchedFlow branch and catch lambda). */

/**
 * The stored conversation's participants: the numbers its phoneNumber names, comma-separated (the
 * build stores numbers only, not the domain conversation's conversationParticipants).
 */
fun participantsState(conversation: Flow<Any?>): Flow<ParticipantsState> =
    conversation.map { ParticipantsState((it as ConversationEntity).phoneNumber?.split(",").orEmpty()) }

/** A failure goes to the view model's load error handler, and the state stays as it was. */
fun catchLoadError(state: Flow<ParticipantsState>, viewModel: ConversationParticipantsViewModel): Flow<ParticipantsState> =
    state.catch { ConversationParticipantsViewModelLoadErrorHandler(viewModel)(it) }
