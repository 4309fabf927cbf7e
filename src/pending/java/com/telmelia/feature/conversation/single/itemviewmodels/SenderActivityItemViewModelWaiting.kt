package com.telmelia.feature.conversation.single.itemviewmodels

// The parts of SenderActivityItemViewModel that wait outside the build: the item's info provider
// (ItemInfoProvider, ItemViewModelAccessor, AbstractEntity), whose participant listener reported
// the author (com.telmelia.models.Participant and its getSafeName stand nowhere).
//
// data class SenderActivityItemViewModel(...) : AbstractEntity(), ItemViewModelAccessor {
//     override fun getDisplayName(): String = label
//     override fun getSortOrder(): Int = layoutId
//
//     lateinit var itemInfoProvider: ItemInfoProvider
//
//     override fun getItemViewModel(): ItemInfoProvider = itemInfoProvider
//
//     override fun setItemProvider(itemInfoProvider: ItemInfoProvider) {
//         this.itemInfoProvider = itemInfoProvider
//         // Takes over the provider's only participantListener; whichever item sets it last receives
//         // updates.
//         this.itemInfoProvider.participantListener = ::onParticipantChange
//     }
//
//     private fun onParticipantChange(participant: Participant) {
//         mutableState.tryEmit(mutableState.value.copy(participantName = participant.getSafeName(useFullName)))
//     }
// }
