package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.R
import com.telmelia.models.Participant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AbstractEntity
import unnamed.ItemViewModelAccessor
import unnamed.ParticipantLabel

data class SenderActivityItemViewModel(
    val formattedTime: String?,
    val useFullName: Boolean,
    val layoutId: Int = R.layout.item_activity_sender_incoming
) : AbstractEntity(), ItemViewModelAccessor {

    val label by lazy { "Sender" }

    /**
     * participantName is null until the provider reports a participant.
     */
    private val mutableState = MutableStateFlow(ParticipantLabel(formattedTime, useFullName, null))
    override fun getDisplayName(): String = label

    val state = mutableState.asStateFlow()

    override fun getSortOrder(): Int = layoutId

    lateinit var itemInfoProvider: ItemInfoProvider

    override fun getItemViewModel(): ItemInfoProvider = itemInfoProvider

    override fun setItemProvider(itemInfoProvider: ItemInfoProvider) {
        this.itemInfoProvider = itemInfoProvider
        // Takes over the provider's only participantListener; whichever item sets it last receives
        // updates.
        this.itemInfoProvider.participantListener = ::onParticipantChange
    }

    private fun onParticipantChange(participant: Participant) {
        // Only the name changes; formattedTime and useFullName keep their constructor values.
        mutableState.tryEmit(mutableState.value.copy(participantName = participant.getSafeName(useFullName)))
    }
}
