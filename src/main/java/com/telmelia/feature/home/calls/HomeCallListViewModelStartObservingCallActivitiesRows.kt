/*
 * Maps a page of call activities to the rows the call list shows, then publishes them and clears
 * the loading flag. Each row gets a default avatar, the participant name, a formatted date and a
 * call state built from the labeler's icon and the session manager's title. It may also get
 * secondary info for AI-handled or forwarded calls. A non-empty page then starts a sync of the
 * next older page from its last call's time, unless a sync is already running.
 */
package com.telmelia.feature.home.calls

import com.telmelia.R
import androidx.compose.ui.unit.dp
import com.telmelia.common.ActivityType
import kotlin.time.Clock
import unnamed.CollectionHelpers
import kotlinx.coroutines.launch
import unnamed.ArrowRightIcon
import unnamed.AvatarResourceImage
import unnamed.AvatarState
import unnamed.CallActivityLabeler
import unnamed.CallActivityListItem
import unnamed.CallRowState
import unnamed.CallState
import unnamed.IncomingDirection
import unnamed.MiddleDotText
import unnamed.SecondaryInfo
import unnamed.viewModelScope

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

        // The participant data holds a name only, so the avatar is the default one without a
        // badge, as an avatar without picture, emoji or initials is.
        val avatarState = AvatarState(AvatarResourceImage(R.drawable.default_avatar_circle), 44.dp, null)

        val title = participantData.name

        // The call's label: whether it is an incoming call nobody answered (the query's missed
        // filter).
        val label = call.direction is IncomingDirection && call.answeredAt == null

        // A call without createdAt shows an empty date.
        val dateText = call.createdAt?.let { createdAt ->
            viewModel.sessionManager.dateFormatter.formatInstant(createdAt)
        } ?: ""

        // The resolved value is used below as the call state's tint colour, while the icon comes
        // from the preview lookup.
        val iconRes = CallActivityLabeler.resolveIcon(
            status = callEvent,
            activityType = activityType,
            callLabel = label,
            isAiHandled = isAiHandled,
            null,
        )

        val relevantStatus = call.parentActivityCallStatus

        // When the call has no clarity status, the parent activity's call status stands in for the
        // preview icon.
        val safeCallEvent = callEvent ?: relevantStatus

        val hasVoiceMessage = call.media.isNotEmpty()

        // Without a preview icon, fall back to the voicemail or call direction icon
        val safeCallEventRes = safeCallEvent?.let {
            CallActivityLabeler.getPreviewIconRes(safeCallEvent,hasVoiceMessage)
        } ?: when (activityType) {
            ActivityType.VOICEMAIL -> R.drawable.ic_voicemail
            else -> if (call.direction is IncomingDirection) {
                R.drawable.ic_call_incoming
            } else {
                R.drawable.ic_call_outgoing
            }
        }

        // The unresponded marker appears only on unresponded calls, and never while
        // hideUnrespondedIcon is set.
        val showMissedIcon = call.isUnresponded && !hideUnrespondedIcon
        // Unlike the icon, the title gets the parent status as a separate aiCallScreeningResult
        // instead of as a fallback.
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
            tintColor = iconRes,
            icon = safeCallEventRes,
            description = title2,
            isUnrespondedVisible = showMissedIcon,
        )

        // AI handling takes precedence over forwarding. Such rows show the ic_sona badge and the
        // sona_answered text with the participant name, even when the call was also forwarded.
        val secondary = if (isAiHandled) {
            SecondaryInfo(
                MiddleDotText(),
                AvatarState(AvatarResourceImage(R.drawable.ic_sona), 18.dp, null),
                viewModel.sessionManager.resources.getString(
                    R.string.sona_answered,
                    title,
                ),
            )
        } else {
            val forwardedCall = callEvent?.forwardDestination
            // A forwarded call shows its destination. Auto and conditional forwards use a middle
            // dot separator, and any other forward type, null included, uses an arrow.
            if (forwardedCall != null) {
                val transferred =
                    callEvent?.forwardType ==
                            "auto" || callEvent?.forwardType == "conditional"
                SecondaryInfo(
                    if (transferred) {
                        MiddleDotText()
                    } else {
                        ArrowRightIcon()
                    },
                    null,
                    forwardedCall,
                )
            } else {
                // Otherwise a call that arrived through a forward shows its source after an arrow,
                // and with neither the row has no secondary info.
                val forwardedFromCall = callEvent?.forwardedVia
                if (forwardedFromCall != null) {
                    SecondaryInfo(
                        ArrowRightIcon(),
                        null,
                        forwardedFromCall,
                    )
                } else {
                    null
                }
            }
        }

        // The unknown icon needs the spam-detection flag and a participant no stored contact
        // has.
        CallRowState(
            id = callId.value,
            avatar = avatarState,
            displayName = title,
            date = dateText,
            callState = callState,
            secondaryInfo = secondary,
            isLikelySpam = showUnknownParticipants && call.participantDetails.isUnknown,

            )

    }

    val rows = CollectionHelpers.toImmutableList(list)
    viewModel.callActivities.value = CollectionHelpers.toImmutableList(rows)
    viewModel.isLoading.value = false
    if (calls.isNotEmpty()) {
        // The next older page is requested from the last call's creation time, or from now when
        // that call has none.
        val lastCallDate = calls.last().createdAt ?: Clock.System.now()
        // isEmpty is true while a sync runs, so this avoids launching a second one on top of it.
        if (!viewModel.isEmpty.value) {
            viewModel.viewModelScope.launch {
                syncNextOlderCallActivitiesPage(viewModel, lastCallDate)
            }
        }
    }
}
