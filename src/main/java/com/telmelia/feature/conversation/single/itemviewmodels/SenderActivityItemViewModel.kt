package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.MemberParticipant
import unnamed.ParticipantLabel

/**
 * The author header above a run of thread comments: the author's name and the time. The item's
 * info provider, which reports the author through its participant listener, waits
 * (SenderActivityItemViewModelWaiting.kt); in the build the thread's view model reports the
 * stored member (ActivityThreadCommonViewModel).
 */
data class SenderActivityItemViewModel(
    val formattedTime: String?,
    val useFullName: Boolean,
    val layoutId: Int = R.layout.item_activity_sender_incoming
) {

    val label by lazy { "Sender" }

    /**
     * participant is null until the provider reports one.
     */
    private val mutableState = MutableStateFlow(ParticipantLabel(formattedTime, useFullName, null))
    fun getDisplayName(): String = label

    val state = mutableState.asStateFlow()

    fun getSortOrder(): Int = layoutId

    fun onParticipantChange(participant: MemberParticipant) {
        // Only the participant changes; formattedTime and useFullName keep their constructor values.
        mutableState.tryEmit(mutableState.value.copy(participant = participant))
    }
}
