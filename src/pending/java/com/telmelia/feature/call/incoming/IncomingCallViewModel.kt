package com.telmelia.feature.call.incoming

import unnamed.SuccessResult
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.execute
import com.telmelia.feature.voice.notification.IncomingCallMapper
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.trackFlow
import com.telmelia.voice.events.VoiceEventsQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import unnamed.BillingModule
import unnamed.CallInvite
import unnamed.CallInviteParserHolder
import unnamed.CloseScreenEvent
import unnamed.IncomingCallFragmentArgs
import unnamed.IncomingCallInfo
import unnamed.IncomingCallState
import unnamed.JoinCallAction
import unnamed.LogConfig
import unnamed.AppLogger
import unnamed.ParticipantDetail
import unnamed.PhoneNumberFormatter
import unnamed.ResourceHelper
import unnamed.ServiceContext
import unnamed.ValueParam
import unnamed.formatter
import unnamed.shouldShowBadge
import unnamed.toDomain
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * View model for incoming call screen
 */
class IncomingCallViewModel(
    resourceHelper: ResourceHelper,
    private val inviteParser: CallInviteParserHolder,
    phoneNumberFormatter: PhoneNumberFormatter,
    private val billingModule: BillingModule,
    private val notificationBuilder: IncomingCallMapper,
    voiceEventsQueue: VoiceEventsQueue,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val roomId: String
    private val invite: CallInvite

    /**
     * This block must stay above `state`, because Kotlin runs initializers in declaration order
     * and the initial `IncomingCallState` reads `invite`.
     */
    init {
        val args = IncomingCallFragmentArgs.fromSavedStateHandle(savedStateHandle)
        roomId = args.roomId
        invite = args.callInvite.toDomain()
        observeOnIncomingCallEnds(voiceEventsQueue)
    }

    /**
     * State of the call
     */
    val state: StateFlow<IncomingCallState> = trackFlow(
        ServiceContext(
            Operation.Screen,
            "incoming_call_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "incoming_call_screen")
            )
        )
    ) { serviceContext ->
        getState(serviceContext)
    }.stateIn(
        viewModelScope, sharingStarted,
        IncomingCallState(
            fromParticipantName = phoneNumberFormatter.formatForDisplay(invite.from),
            toParticipantName = phoneNumberFormatter.formatForDisplay(invite.from),
            toPhoneNumber = phoneNumberFormatter.formatForDisplay(invite.to),
            rejectButtonText = resourceHelper.getString(R.string.reject),
            acceptButtonText = resourceHelper.getString(R.string.accept),
        )
    )

    /**
     * A buffered channel lets `trySend` keep a close event until the UI starts collecting.
     * `receiveAsFlow` hands each event to one collector only.
     */
    private val closeChannel = Channel<CloseScreenEvent>(Channel.BUFFERED)

    /**
     * Event to close the UI
     */
    val closeEvents: Flow<CloseScreenEvent> = closeChannel.receiveAsFlow()

    /**
     * This collects for the lifetime of `viewModelScope`, so end events are handled only while the
     * view model is alive.
     */
    private fun observeOnIncomingCallEnds(voiceEventsQueue: VoiceEventsQueue) {
        voiceEventsQueue.incomingCallEnded
            .onEach { callSid -> closeScreenIfCurrentCall(callSid) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    // Only the call shown on this screen closes it.
    private fun closeScreenIfCurrentCall(callSid: String?) {
        // End events for other calls are ignored, so a second incoming call ending does not
        // dismiss this screen.
        if (callSid != invite.sid) {
            return
        }
        AppLogger.info("IncomingCallViewModel -> Closing screen for cancelled or rejected call.") {
            mapOf("roomId" to roomId, "callSid" to callSid)
        }
        // `trySend` never suspends, and its result is not checked.
        closeChannel.trySend(CloseScreenEvent)
    }

    /**
     * Returns null when parsing does not succeed. Otherwise the state is built by the first
     * matching branch: participant detail, then group call, then direct call.
     */
    private suspend fun getState(serviceContext: ServiceContext): IncomingCallState? {
        val result = inviteParser.execute(ValueParam(invite), serviceContext)
        AppLogger.debug("IncomingCallViewModel -> Call invite parsed successfully") {
            mapOf("roomId" to roomId)
        }
        if (result !is SuccessResult<*>) {
            return null
        }
        // This assumes a successful result always carries `IncomingCallInfo`. Any other value
        // throws `ClassCastException`.
        val info = result.value as IncomingCallInfo
        val inboxNumber = info.inboxNumber
        val callId = info.callId
        val isForwarded = invite.isForwarded
        val toPhoneNumber = notificationBuilder.toPhoneNumberText(info, false)
        val resources = notificationBuilder.resourceHelper
        val caller = info.caller
        // The caller avatar is built at 96 and ignores group status. The participant avatar below
        // is built at 18 and passes `detail.isGroup`.
        val avatar = IncomingCallMapper.buildAvatar(false, caller.imageUrl, caller.initials, caller.color, 96.0f)
        val detail = info.detail
        // A `ParticipantDetail` wins even when `info.isGroupCall` is true.
        return if (detail is ParticipantDetail) {
            val name = detail.name
            val imageUrl = detail.imageUrl
            val initials = detail.initials
            val color = detail.color
            notificationBuilder.stateWithParticipant(
                info,
                inboxNumber,
                toPhoneNumber,
                avatar,
                isForwarded,
                name,
                IncomingCallMapper.buildAvatar(detail.isGroup, imageUrl, initials, color, 18.0f),
                callId,
            )
        } else if (info.isGroupCall) {
            val title = IncomingCallMapper.groupCallTitle(info)
            val otherParticipantCount = info.otherParticipantCount
            // The count is used both to choose the plural form and as its format argument, so 1
            // and 3 can pick different phrases.
            val othersText = resources.getQuantityString(
                arrayOf<Any>(otherParticipantCount),
                R.plurals.incoming_invite_with_other_people,
                otherParticipantCount
            )
            val isSharedInbox = info.isSharedInbox
            // Only shared-inbox group invites include the title in the text.
            val inviteText = if (isSharedInbox) {
                resources.getFormattedString(R.string.incoming_invite_join_group_call_with_shared_inbox, title, othersText)
            } else {
                resources.getFormattedString(R.string.incoming_invite_join_group_call, othersText)
            }
            val joinAction = JoinCallAction(callId)
            val fromNumber = formatter.formatForDisplay(info.fromNumber)
            val acceptText = resources.getString(R.string.accept)
            // Shared-inbox group calls label the reject button "decline" instead of "reject".
            val rejectText = resources.getString(if (isSharedInbox) R.string.decline else R.string.reject)
            val subtitle = notificationBuilder.withSecondaryInfo(inviteText, info.secondaryInfo)
            val showBadge = shouldShowBadge(info)
            // The disclaimer is only shown for shared inbox numbers that have it enabled.
            val disclaimer = if (inboxNumber != null && inboxNumber.isCallDisclaimerEnabled && isSharedInbox) {
                resources.getString(R.string.call_incoming_disclaimer)
            } else {
                ""
            }
            IncomingCallState(
                fromParticipantName = title,
                toParticipantName = fromNumber,
                toPhoneNumber = toPhoneNumber,
                showBadge = showBadge,
                avatar = avatar,
                subtitle = subtitle,
                joinAction = joinAction,
                rejectButtonText = rejectText,
                acceptButtonText = acceptText,
                disclaimer = disclaimer,
            )
        } else {
            notificationBuilder.directCallState(info, inboxNumber, avatar, toPhoneNumber, isForwarded)
        }
    }
}
