package com.telmelia.feature.home.calls

import com.telmelia.R
import com.telmelia.data.ActivityType
import java.util.Locale
import kotlin.time.Clock
import kotlinx.coroutines.launch
import unnamed.AppHelpers
import unnamed.ArrowRightIcon
import unnamed.AutoForwardMarker
import unnamed.AvatarResourceImage
import unnamed.AvatarState
import unnamed.AvatarStates
import unnamed.CallActivityLabeler
import unnamed.CallActivityListItem
import unnamed.CallActivityUtils
import unnamed.CallLabels
import unnamed.CallRowState
import unnamed.CallState
import unnamed.CollectionHelpers
import unnamed.ConditionalForward
import unnamed.IncomingDirection
import unnamed.LocaleHelpers
import unnamed.MiddleDotText
import unnamed.SecondaryInfo
import androidx.lifecycle.viewModelScope

internal fun updateCallRows(
    calls: List<CallActivityListItem>,
    viewModel: CallListViewModel,
    showUnknownParticipants: Boolean,
    hideUnrespondedIcon: Boolean,
) {
    val list = calls.map { call ->
        val callId = call.id
        val isAiHandled = call.isAiHandled
        val callStatus = call.status
        val callEvent = call.callClarityStatus
        val activityType = call.type
        val participantData = call.participantDetails

        val avatarState = AvatarStates.fromParticipantData(
            participantData = participantData,
            size = 44f,
        )

        val title = participantData.name

        val label = CallLabels.resolve(
            callStatus,
            call.direction == IncomingDirection,
            call.answeredBy,
            call.initiatedBy,
            call.transferredTo,
            call.transferredFrom,
        )

        // Calls without a creation time show an empty date.
        val dateText = call.createdAt?.let { createdAt ->
            viewModel.sessionManager.dateFormatter.formatRelativeDate(
                instant = createdAt,
                zone = AppHelpers.systemDefaultZone(),
                locale = LocaleHelpers.fromLocale(Locale.getDefault())
            )
        } ?: ""

        val iconRes = CallActivityLabeler.resolveIcon(
            status = callEvent,
            activityType = activityType,
            callLabel = label,
            isAiHandled = isAiHandled,
            null,
        )

        val relevantStatus = call.parentActivityCallStatus

        // Without a clarity status, the parent activity's status picks the preview icon.
        val safeCallEvent = callEvent ?: relevantStatus

        val hasVoiceMessage = call.media.isNotEmpty()

        // Without a preview icon, fall back to the voicemail or call direction icon
        val safeCallEventRes = safeCallEvent?.let {
            CallActivityUtils.getPreviewIconRes(safeCallEvent,hasVoiceMessage)
        } ?: when (activityType) {
            ActivityType.VOICEMAIL -> R.drawable.ic_voicemail
            else -> if (call.direction == IncomingDirection) {
                R.drawable.ic_call_incoming
            } else {
                R.drawable.ic_call_outgoing
            }
        }

        // Unresponded calls show the missed icon unless the flag hides it.
        val showMissedIcon = call.isUnresponded && !hideUnrespondedIcon
        val title2 = viewModel.sessionManager.buildTitle(
            callStatus = callEvent,
            activityType = activityType,
            callLabel = label,
            isAiHandled = isAiHandled,
            callListStatus = callStatus,
            aiCallScreeningResult = call.parentActivityCallStatus,
            hasVoiceMessage = !call.media.isEmpty()
        )

        val callState = CallState(
            directionIcon = iconRes,
            directionResId = safeCallEventRes,
            title = title2,
            showMissedIcon = showMissedIcon,
        )

        // AI-handled calls always show the sona line; forwarding details appear only for other
        // calls.
        val secondary = if (isAiHandled) {
            SecondaryInfo(
                MiddleDotText(),
                AvatarState(AvatarResourceImage(R.drawable.ic_sona), 18f, null),
                viewModel.sessionManager.resources.getString(
                    R.string.sona_answered,
                    viewModel.sessionManager.phoneNumberFormatter.get(),
                ),
            )
        } else {
            val forwardedCall = callEvent?.forwardedCall
            if (forwardedCall != null) {
                // Auto and conditional forwards get a middle dot, other forwards an arrow.
                val transferred =
                    callEvent?.forwardType ==
                            AutoForwardMarker || callEvent?.forwardType == ConditionalForward
                SecondaryInfo(
                    if (transferred) {
                        MiddleDotText()
                    } else {
                        ArrowRightIcon()
                    },
                    CallActivityLabeler.toTimeRange(forwardedCall),
                    CallActivityUtils.getDestinationName(forwardedCall),
                )
            } else {
                // Checked only when there is no forwarded call, so forwarding to someone takes
                // precedence over forwarding from.
                val forwardedFromCall = callEvent?.forwardedFromCall
                if (forwardedFromCall != null) {
                    SecondaryInfo(
                        ArrowRightIcon(),
                        CallActivityLabeler.toTimeRange(forwardedFromCall),
                        CallActivityUtils.getDestinationName(forwardedFromCall),
                    )
                } else {
                    null
                }
            }
        }

        // The unknown icon needs the spam-detection flag and a conversation whose participants are
        // all unknown; a missing conversation does not count.
        CallRowState(
            id = callId,
            avatar = avatarState,
            title = title,
            date = dateText,
            callState = callState,
            secondaryInfo = secondary,
            showUnknownIcon = showUnknownParticipants &&  call.conversation?.allParticipantsUnknown == true,

            )

    }

    val rows = CollectionHelpers.toImmutableList(list)
    viewModel.callActivities.value = CollectionHelpers.toImmutableList(rows)
    // Loading ends after every page delivery, even an empty one.
    viewModel.isLoading.value = false
    if (calls.isNotEmpty()) {
        // The last call's time anchors the next older page; a call without a time falls back to
        // now.
        val lastCallDate = calls.last().createdAt ?: Clock.System.now()
        // syncNextOlderCallActivitiesPage keeps isEmpty true until it finishes, so no second sync
        // starts while one runs.
        if (!viewModel.isEmpty.value) {
            viewModel.viewModelScope.launch {
                syncNextOlderCallActivitiesPage(viewModel, lastCallDate)
            }
        }
    }
}
