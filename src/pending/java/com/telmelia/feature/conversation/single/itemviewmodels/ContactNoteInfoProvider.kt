/*
 * Provides thread-row data for a contact note, passing its id to the ItemInfoProvider base.
 * initInitialState fills only the formatted time from createdAt. observeParticipant follows the
 * member's presence and reports a phone number. The action name is always empty, and
 * observeActivity has no body.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import android.content.Context
import com.telmelia.common.android.media.AudioPlayer
import com.telmelia.common.coroutine.launchIn
import com.telmelia.common.phonenumber.PhoneNumberType
import kotlin.time.Instant
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.FeatureStatusProvider
import unnamed.FileFetcher
import unnamed.IdGenerator
import unnamed.ObserveActivityWithRelationsUseCase
import unnamed.ObserveCallParams
import unnamed.ObserveMemberWithPresenceByIdUseCase
import unnamed.PhoneNumberValue
import unnamed.UriParser
import unnamed.UserId
import unnamed.ViewModelScope
import unnamed.dateWrapper

data class ContactNoteInfoProvider(
    private val contactNoteId: ContactNoteId,
    private val userId: UserId,
    private val currentUserId: UserId?,
    override val createdBy: String?,
    val createdAt: String?,
    override val itemTime: Instant?,
    private val context: Context,
    override val viewModelScope: ViewModelScope,
    private val observeMemberWithPresenceByIdUseCase: ObserveMemberWithPresenceByIdUseCase,
    override val observeActivityWithRelationsUseCase: ObserveActivityWithRelationsUseCase,
    override val idGenerator: IdGenerator,
    private val uriParser: UriParser,
    override val fileFetcher: FileFetcher,
    override val audioPlayer: AudioPlayer,
    private val featureStatusProvider: FeatureStatusProvider,
    override val isSliding: () -> Unit,
    override val previousItemProvider: (ItemInfoProvider) -> Unit,
    override val nextItemProvider: (ItemInfoProvider) -> Unit,
    override val onActivityClick: (ItemInfoProvider) -> Unit,
    private val onReactionClick: (ItemInfoProvider) -> Unit,
    private val onReactionLongClick: ((ItemInfoProvider) -> Unit)?,
) : ItemInfoProvider(contactNoteId) {
    /**
     * Ignores the Context and returns an empty label.
     */
    override val actionNameProvider: (Context) -> String = { "" }
    /**
     * The fallback number reported when the presence lookup yields no member or no number: an
     * empty value typed as E164.
     */
    override val userPhoneNumber: PhoneNumberValue = PhoneNumberValue("", PhoneNumberType.E164)

    override fun initInitialState(labelProvider: LabelProvider) {
        // A null createdAt gives an empty formattedTime rather than null.
        val date = createdAt?.let { dateWrapper.formatParsedDate(it) }.orEmpty()
        // Copies the current state so that only formattedTime changes.
        val initialState = uiState.value.copy(formattedTime = date)
        mutableUiState.update { initialState }
    }

    override fun observeParticipant(onUserPresenceFetched: (PhoneNumberValue) -> Unit) {
        // A null result, member or number maps to userPhoneNumber. distinctUntilChanged stops
        // repeated numbers from reaching the callback. Each call starts another collector that
        // lives as long as viewModelScope.
        observeMemberWithPresenceByIdUseCase(ObserveCallParams(userId), null)
            .map { it?.member?.from ?: userPhoneNumber }
            .distinctUntilChanged()
            .onEach { onUserPresenceFetched(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Has no body, so any call to it does nothing.
     */
    override fun observeActivity() {}
}
