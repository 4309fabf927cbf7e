/*
 * Builds the incoming call screen's state from a looked-up view of the invite. trackFlow runs
 * getState under a ServiceContext that tags the work as the incoming_call_screen operation and
 * logs at INFO under screen_performance. getState passes the invite to inviteParser and turns the
 * resulting IncomingCallInfo into an IncomingCallState. Mostly it does this through
 * notificationBuilder's helpers, but group calls are assembled inline: their texts, buttons and
 * disclaimer come straight from resource strings.
 */
package com.telmelia.feature.call.incoming

// IncomingCallViewModel's looked-up state waits here: the invite is parsed by the invite lookup
// (CallInviteParserHolder, taken to be LookupParticipantsForCallInviteUseCaseImpl, pending) into
// an IncomingCallInfo, and mapped by IncomingCallMapper (pending; the members called here,
// toPhoneNumberText, stateWithParticipant, directCallState, buildAvatar, groupCallTitle,
// withSecondaryInfo, stand nowhere). Its constructor parameters come back with it:
//     private val inviteParser: CallInviteParserHolder,
//     private val notificationBuilder: IncomingCallMapper,
// In the build the screen shows the invite's own numbers (IncomingCallViewModel.state).

import com.telmelia.R
import com.telmelia.domain.api.usecase.execute
import com.telmelia.feature.voice.notification.IncomingCallMapper
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.trackFlow
import unnamed.CallInviteParserHolder
import unnamed.IncomingCallInfo
import unnamed.IncomingCallState
import unnamed.JoinCallAction
import unnamed.LogConfig
import unnamed.AppLogger
import unnamed.ParticipantDetail
import unnamed.ServiceContext
import unnamed.ValueParam
import unnamed.formatter
import unnamed.shouldShowBadge
import unnamed.SuccessResult
import kotlinx.coroutines.flow.StateFlow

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
    } // .stateIn(viewModelScope, sharingStarted, <the invite's own state>)

    /**
     * Runs the invite lookup once with the given service context. Its result becomes one of three
     * states: a named participant, a group call, or a direct call.
     */
    private suspend fun getState(serviceContext: ServiceContext): IncomingCallState? {
        val result = inviteParser.execute(ValueParam(invite), serviceContext)
        AppLogger.debug("IncomingCallViewModel -> Call invite parsed successfully") {
            mapOf("roomId" to roomId)
        }
        // Any non-success result yields null instead of a state.
        if (result !is SuccessResult<*>) {
            return null
        }
        // The success value is cast unchecked, so a value of another type throws
        // ClassCastException here.
        val info = result.value as IncomingCallInfo
        val inboxNumber = info.inboxNumber
        val callId = info.callId
        val isForwarded = invite.isForwarded
        val toPhoneNumber = notificationBuilder.toPhoneNumberText(info, false)
        val resources = notificationBuilder.resourceHelper
        val caller = info.caller
        // The caller's avatar is built at size 96 with the group flag off. The participant avatar
        // further down uses size 18 and the detail's own isGroup flag.
        val avatar = IncomingCallMapper.buildAvatar(false, caller.imageUrl, caller.initials, caller.color, 96.0f)
        val detail = info.detail
        // A ParticipantDetail is checked first, so a group call that carries such a detail still
        // goes to stateWithParticipant.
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
            // The count serves both as the plural selector and as the format argument; for
            // example, 2 picks the plural form and also fills in 2.
            val othersText = resources.getQuantityString(
                arrayOf<Any>(otherParticipantCount),
                R.plurals.incoming_invite_with_other_people,
                otherParticipantCount
            )
            val isSharedInbox = info.isSharedInbox
            // Shared-inbox invites put the group title into the text; other group invites mention
            // only the number of other people.
            val inviteText = if (isSharedInbox) {
                resources.getFormattedString(R.string.incoming_invite_join_group_call_with_shared_inbox, title, othersText)
            } else {
                resources.getFormattedString(R.string.incoming_invite_join_group_call, othersText)
            }
            val joinAction = JoinCallAction(callId)
            val fromNumber = formatter.formatForDisplay(info.fromNumber)
            val acceptText = resources.getString(R.string.accept)
            // Shared inboxes label the reject button with the decline string, while other group
            // calls use the reject string.
            val rejectText = resources.getString(if (isSharedInbox) R.string.decline else R.string.reject)
            val subtitle = notificationBuilder.withSecondaryInfo(inviteText, info.secondaryInfo)
            val showBadge = shouldShowBadge(info)
            // The disclaimer is only shown for shared inbox numbers that have it enabled.
            val disclaimer = if (inboxNumber != null && inboxNumber.isCallDisclaimerEnabled && isSharedInbox) {
                resources.getString(R.string.call_incoming_disclaimer)
            } else {
                ""
            }
            // For group calls the group title fills fromParticipantName and the caller's formatted
            // number fills toParticipantName.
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
            // With neither a participant detail nor a group call, the mapper builds the direct
            // call state from the same inbox, avatar, number and forwarding values.
            notificationBuilder.directCallState(info, inboxNumber, avatar, toPhoneNumber, isForwarded)
        }
    }
