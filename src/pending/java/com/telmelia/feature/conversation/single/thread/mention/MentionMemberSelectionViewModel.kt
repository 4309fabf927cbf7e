/*
 * Turns the observed workspace members into mention candidates and publishes them as a state flow.
 * At creation the view model starts two collectors in viewModelScope, so both stop when it is
 * cleared. One collector copies the selected phone number from the change source into the search
 * state. The other rebuilds the whole candidate list on every member emission, giving each member
 * a presence badge.
 */
package com.telmelia.feature.conversation.single.thread.mention

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.domain.api.inbox.usecase.AddMentionToTextUseCase
import com.telmelia.domain.implementation.workspace.usecase.SearchNotSelectedInboxesUseCase
import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.performance.Performance
import com.telmelia.models.account.PresenceStatus
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import unnamed.CachedSource
import unnamed.ContactMapper
import unnamed.CreateMentionSelectionParamsUseCase
import unnamed.InboxEmoji
import unnamed.MemberChangeSource
import unnamed.MemberWithPresence2
import unnamed.MentionCandidate
import unnamed.MentionFormatter
import unnamed.MentionMember
import unnamed.ObserveMembersWithPresenceUseCase
import unnamed.ObserveSelectedPhoneNumberFlowUseCase
import unnamed.PhoneNumber5
import unnamed.PhoneNumberScope
import unnamed.ResourceHelper
import unnamed.SearchFilter
import unnamed.SearchState
import unnamed.ServiceContext
import unnamed.ServiceMetadata
import unnamed.fullName

class MentionMemberSelectionViewModel @Inject constructor(
    private val resources: ResourceHelper,
    private val selectedPhoneNumberFlow: ObserveSelectedPhoneNumberFlowUseCase,
    private val memberRepository: ObserveMembersWithPresenceUseCase,
    private val presenceSource: CachedSource,
    private val mentionFormatter: MentionFormatter,
    private val inboxFilter: SearchFilter,
    private val memberFilter: SearchFilter,
    private val mentionUseCase: SearchNotSelectedInboxesUseCase,
    private val workspaceFilter: SearchFilter,
    private val mentionParams: CreateMentionSelectionParamsUseCase,
    changeListener: MemberChangeSource
) : ViewModel() {

    /**
     * Starts as an empty list, so observers see no candidates until the member flow first emits.
     * Each emission then replaces the list as a whole rather than merging into it.
     */
    val mentions: MutableStateFlow<List<MentionCandidate>> = MutableStateFlow(listOf())
    val mentionsFlow: StateFlow<List<MentionCandidate>> = mentions.asStateFlow()

    /**
     * Holds the selected phone number and a text field, starting with no number and empty text. In
     * this class only observeSelectedPhoneNumber writes to it, and only the number is changed.
     */
    private val selectedMention: MutableStateFlow<SearchState> = MutableStateFlow(
        SearchState(null, "")
    )
    private val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    init {
        // The phone-number collector is launched before the member collector, but both run
        // concurrently, so neither may assume the other has emitted yet.
        observeSelectedPhoneNumber(changeListener)
        observeData()
    }

    /**
     * Each number observed for PhoneNumberScope.Default replaces selectedPhoneNumber through copy,
     * which keeps the rest of the search state unchanged.
     */
    private fun observeSelectedPhoneNumber(changeListener: MemberChangeSource) {
        changeListener.observe(PhoneNumberScope.Default, null)
            .onEach { phoneNumber ->
                selectedMention.update { it.copy(selectedPhoneNumber = phoneNumber) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Performance.trackFlow wraps the member flow under a named ServiceContext, and the wrapped
     * flow is collected in viewModelScope.
     */
    private fun observeData() {
        Performance.trackFlow(
            ServiceContext(
                Operation.Flow,
                "MentionMemberSelectionViewModel_observeData",
                null,
                ServiceMetadata()
            )
        ) {
            // Every member is built with selectable set to true, so no member is filtered out or
            // disabled here.
            memberRepository()
                .onEach { members ->
                    mentions.value = members.map { buildMemberMention(it, selectable = true) }
                }
        }.launchIn(viewModelScope)
    }

    private fun buildEveryoneMention(phoneNumber: PhoneNumber5): MentionCandidate {
        return MentionCandidate(
            id = phoneNumber.groupId.orEmpty(),
            selectable = phoneNumber.phoneNumberId != selectedMention.value.selectedPhoneNumber?.phoneNumberId,
            type = AddMentionToTextUseCase.Params.MentionType.Inbox,
            name = phoneNumber.name.orEmpty(),
            description = resources.getString2(R.string.notify_everyone_in_inbox),
            leading = InboxEmoji(phoneNumber.symbol.orEmpty())
        )
    }

    private fun buildMemberMention(
        memberWithPresence: MemberWithPresence2,
        selectable: Boolean
    ): MentionCandidate {
        // The id, name and initials come from the member, and the badge comes from the presence
        // paired with it.
        val member = memberWithPresence.member
        return MentionCandidate(
            id = member.id,
            selectable = selectable,
            type = AddMentionToTextUseCase.Params.MentionType.Member,
            name = member.fullName(),
            description = null,
            leading = MentionMember(
                memberUrl = member.pictureUrl,
                initial = ContactMapper.getInitials(member.firstName, member.lastName),
                presenceStatus = when {
                    // Only a presence that is ONLINE with no snoozedUntil counts as plainly
                    // Online. ONLINE with snoozedUntil set becomes OnlineDnd, and OFFLINE without
                    // snoozedUntil becomes Offline. Every other case falls to OfflineDnd,
                    // including a null presence, where all three comparisons are false.
                    memberWithPresence.presence?.status == PresenceStatus.ONLINE &&
                        memberWithPresence.presence?.snoozedUntil == null -> MentionAvatar.PresenceStatus.Online
                    memberWithPresence.presence?.status == PresenceStatus.ONLINE &&
                        memberWithPresence.presence?.snoozedUntil != null -> MentionAvatar.PresenceStatus.OnlineDnd
                    memberWithPresence.presence?.status == PresenceStatus.OFFLINE &&
                        memberWithPresence.presence?.snoozedUntil == null -> MentionAvatar.PresenceStatus.Offline

                    else -> MentionAvatar.PresenceStatus.OfflineDnd
                }
            )
        )
    }
}
