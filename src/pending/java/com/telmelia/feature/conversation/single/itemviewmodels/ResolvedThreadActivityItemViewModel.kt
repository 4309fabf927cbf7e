package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.R
import com.telmelia.common.coroutine.launchIn
import com.telmelia.models.Participant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import unnamed.AbstractEntity
import unnamed.ActivityId
import unnamed.ActivityIdFormatter
import unnamed.IndexedMapFlow
import unnamed.ItemViewModelAccessor
import unnamed.ResolvedThreadState
import unnamed.ResourceHelper

/**
 * Shows a resolved-thread row whose state combines a resource helper, the activity loaded for
 * activityId, and a participant. Nothing is loaded until setItemProvider runs. That call stores
 * the lateinit provider, registers onParticipantChange as the provider's participantListener, and
 * starts collecting the activity from the provider's repository in the provider's coroutine scope.
 * Each further call starts another collection.
 */
data class ResolvedThreadActivityItemViewModel(
    val resourceProvider: ResourceHelper,
    val activityId: ActivityIdFormatter
) : AbstractEntity(), ItemViewModelAccessor {

    val layoutId = R.layout.item_activity_resolved_thread
    val label by lazy { "Resolved Thread" }
    override fun getDisplayName(): String = label

    override fun getSortOrder(): Int = layoutId

    private val mutableState =
        MutableStateFlow(ResolvedThreadState(resourceProvider, null, null, ""))
    val state = mutableState.asStateFlow()

    lateinit var itemInfoProvider: ItemInfoProvider

    override fun getItemViewModel(): ItemInfoProvider = itemInfoProvider

    override fun setItemProvider(itemInfoProvider: ItemInfoProvider) {
        this.itemInfoProvider = itemInfoProvider
        this.itemInfoProvider.participantListener = ::onParticipantChange
        observeActivity()
    }

    private fun observeActivity() {
        val activityIdFlow =
            itemInfoProvider.activityRepository.observeActivityId(
                ActivityId(activityId),
                null
            )
        // Null activities are dropped, so once an activity is set it is only ever replaced, never
        // cleared.
        IndexedMapFlow(activityIdFlow, 23).filterNotNull()
            .onEach {
                mutableState.tryEmit(mutableState.value.copy(activity = it))
            }
            .onEach {
                // After each activity update, the stored participant, if there is one, is applied
                // again through onParticipantChange.
                mutableState.value.participant?.let { participant -> onParticipantChange(participant) }
            }
            .launchIn(itemInfoProvider.coroutineScope)
    }

    /**
     * Only the participant changes in the copied state; the activity and the other fields are kept
     * as they are.
     */
    private fun onParticipantChange(p: Participant) {
        mutableState.tryEmit(
            mutableState.value.copy(
                participant = p,
            )
        )
    }
}
