package com.telmelia.feature.contact.single.notes

import com.telmelia.R
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AbstractEntity
import unnamed.ItemViewModelAccessor
import unnamed.Participant
import unnamed.ParticipantState

/**
 * As a data class, equality and hashing use only body, so the provider and participant state never
 * affect whether two items are equal.
 */
data class ContactNoteItemViewModel(val body: CharSequence?) : AbstractEntity(), ItemViewModelAccessor {
    private lateinit var itemInfoProvider: ItemInfoProvider

    /**
     * Computed once on first read; body is a val, so the cached text cannot go stale.
     */
    private val title by lazy {
        body.toString()
    }

    override val displayName: String
        get() = title

    /**
     * Every note item returns the same value, so this never orders notes among themselves.
     */
    override val sortOrder: Int
        get() = R.layout.item_contact_note

    /**
     * Reading this before the first assignment throws UninitializedPropertyAccessException,
     * because the backing field is lateinit.
     */
    override var itemViewModel: ItemInfoProvider
        get() = itemInfoProvider
        set(value) {
            itemInfoProvider = value
            // Each new provider gets this item's callback, so participant updates go to the state
            // below.
            value.participantListener = ::onParticipantChange
        }

    /**
     * Starts with no participant until the provider first reports one.
     */
    private val mutableState: MutableStateFlow<ParticipantState> = MutableStateFlow(ParticipantState(null))
    val state: StateFlow<ParticipantState> = mutableState.asStateFlow()

    private fun onParticipantChange(participant: Participant) {
        mutableState.update { ParticipantState(participant) }
    }
}
