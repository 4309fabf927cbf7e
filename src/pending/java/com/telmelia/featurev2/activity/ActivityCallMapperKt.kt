/*
 * Turns call status models from the GraphQL layer into ActivityCallItem values, each with a
 * status, a localized title and a localized description. OnCallStatus.toCall is the entry point:
 * it checks its completed, inProgress, forwarded, phoneMenuFinished and missed parts in that order
 * and hands the first non-null one to its own mapper. Each mapper picks the outcome from a step
 * enum's ordinal or from the missed reason. callerDescription supplies the "who took the call"
 * text for some completed and in-progress steps. Every function suspends because getString loads
 * string resources.
 */
@file:JvmName("ActivityCallMapperKt")

package com.telmelia.featurev2.activity

import com.telmelia.graphql.api.type.MissedCallReason
import kotlin.time.Instant
import org.jetbrains.compose.resources.getString
import unnamed.ActivityCallItem
import unnamed.CallInProgressStatus
import unnamed.CallStatusForwarded
import unnamed.CallStatusMissed
import unnamed.CommonStrings
import unnamed.OnCallStatus
import unnamed.OnCallStatusCompleted
import unnamed.Participant
import unnamed.PersonalStatusFooter

/**
 * Describes who took the call. The name is replaced by [CommonStrings.callerDescriptionSelf]
 * when the user id equals [callerId] or no name is known.
 */
suspend fun callerDescription(
    callerId: String,
    isIncoming: Boolean,
    fromUserId: String?,
    fromUserName: String?,
    toUserId: String?,
    toUserName: String?
): String {
    // The self label is loaded once before branching because both directions may need it as a
    // fallback.
    val selfName = getString(CommonStrings.callerDescriptionSelf)
    return when {
        isIncoming -> {
            // Example: callerId "b", fromUserId "a", fromUserName "X" gives the incoming format
            // with "X". The same ids with fromUserName null give the incoming format with the self
            // label.
            val name = if (fromUserId != callerId && fromUserName != null) fromUserName else selfName
            getString(CommonStrings.callerDescriptionIncoming, name)
        }
        else -> {
            // Outgoing calls apply the same test to the "to" pair and use the outgoing format
            // string.
            val name = if (toUserId != callerId && toUserName != null) toUserName else selfName
            getString(CommonStrings.callerDescriptionOutgoing, name)
        }
    }
}

/**
 * Maps a completed call to an item from completedStep. Except for the AI-handled step, the item
 * carries the phone menu selection and branch name, and it never has a personal status footer.
 */
suspend fun OnCallStatusCompleted.toCall(
    conversationId: String,
    activityId: String,
    participant: Participant?,
    author: String?,
    caller: String?,
    isIncoming: Boolean,
    createdAt: Instant,
    conversationTitle: String
): ActivityCallItem {
    // The match is on the enum's ordinal, so it depends on the enum's declaration order.
    // Reordering or adding constants changes which item is built, and any ordinal above 5 throws.
    return when (completedStep.ordinal) {
        1 -> ActivityCallItem(
            activityId,
            participant,
            author,
            caller,
            isIncoming,
            createdAt,
            ConversationCall.Status.PHONE_MENU_FINISHED,
            getString(CommonStrings.activityCallEndedAfterPhoneMenuTitle),
            getString(CommonStrings.activityCallEndedAfterPhoneMenuDescription),
            phoneMenu?.selection,
            branchName,
            null
        )
        // Differs from ordinal 1 only in its description string.
        2 -> ActivityCallItem(
            activityId,
            participant,
            author,
            caller,
            isIncoming,
            createdAt,
            ConversationCall.Status.PHONE_MENU_FINISHED,
            getString(CommonStrings.activityCallEndedAfterPhoneMenuTitle),
            getString(CommonStrings.activityCallEndedAfterPhoneMenuDescriptionMissed),
            phoneMenu?.selection,
            branchName,
            null
        )
        3 -> ActivityCallItem(
            activityId,
            participant,
            author,
            caller,
            isIncoming,
            createdAt,
            ConversationCall.Status.COMPLETED,
            getString(CommonStrings.activityCallEndedTitle),
            getString(CommonStrings.activityCallEndedDescription),
            phoneMenu?.selection,
            branchName,
            null
        )
        // Only this step puts conversationTitle into the title.
        4 -> ActivityCallItem(
            activityId,
            participant,
            author,
            caller,
            isIncoming,
            createdAt,
            ConversationCall.Status.AI_HANDLED,
            getString(CommonStrings.activityCallAiHandledTitle, conversationTitle),
            getString(CommonStrings.activityCallAiHandledDescription),
            phoneMenu?.selection,
            branchName,
            null
        )
        // Ordinals 0 and 5 share one item. The answeredBy user fills both the "from" and "to"
        // slots, so isIncoming only chooses the format string. With answeredBy null, both ids and
        // names are null, so the self label is used.
        0, 5 -> ActivityCallItem(
            activityId,
            participant,
            author,
            caller,
            isIncoming,
            createdAt,
            ConversationCall.Status.COMPLETED,
            getString(CommonStrings.activityCallEndedTitle),
            callerDescription(
                conversationId,
                isIncoming,
                fromUserId = answeredBy?.user?.id,
                fromUserName = answeredBy?.user?.displayName,
                toUserId = answeredBy?.user?.id,
                toUserName = answeredBy?.user?.displayName
            ),
            phoneMenu?.selection,
            branchName,
            null
        )
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Method for mapping [CallStatusForwarded] model.
 */
suspend fun CallStatusForwarded.toCall(
    activityId: String,
    participant: Participant?,
    author: String?,
    caller: String?,
    isIncoming: Boolean,
    createdAt: Instant
): ActivityCallItem {
    // The first participant kind found sets the name, in this order: contact, user, person, phone
    // channel. The name is null when forwardDestination is null or none of these is set.
    val destinationName: String? = when {
        forwardDestination?.contactParticipant != null ->
            forwardDestination.contactParticipant.contact?.displayName
        forwardDestination?.userParticipant != null ->
            forwardDestination.userParticipant.user?.displayName
        forwardDestination?.personParticipant != null -> {
            // A null person still yields a formatted string with two empty parts, so the name is
            // non-null here. The "to" description variant is then chosen.
            val person = forwardDestination.personParticipant.person
            getString(
                CommonStrings.activityCallParticipantFullName,
                person?.firstName ?: "",
                person?.lastName ?: ""
            )
        }
        // A phone channel uses the contact's display name if there is one, otherwise the formatted
        // phone number.
        forwardDestination?.phoneChannelParticipant != null ->
            forwardDestination.phoneChannelParticipant.contact?.displayName
                ?: forwardDestination.phoneChannelParticipant.phoneNumber.formatted
        else -> null
    }
    // These three are declared without values and assigned once in each branch below. The throwing
    // else lets the compiler treat them as definitely assigned.
    val status: ConversationCall.Status
    val statusTitle: String
    val statusDescription: String
    // In each branch, a known destinationName selects the "to" format string with the name
    // inserted. A null name selects the generic string.
    when (forwardStep.ordinal) {
        1 -> {
            status = ConversationCall.Status.MISSED
            statusTitle = getString(CommonStrings.activityCallMissedTitle)
            // Ordinal 1 uses the same description strings as ordinals 0 and 5, but with the MISSED
            // status and missed title.
            statusDescription = destinationName?.let { getString(CommonStrings.activityCallForwardedToDescription, it) }
                ?: getString(CommonStrings.activityCallForwardedDescription)
        }
        2 -> {
            status = ConversationCall.Status.MISSED
            statusTitle = getString(CommonStrings.activityCallMissedTitle)
            statusDescription = destinationName?.let { getString(CommonStrings.activityCallMissedForwardedToDescription, it) }
                ?: getString(CommonStrings.activityCallMissedForwardedDescription)
        }
        3 -> {
            status = ConversationCall.Status.PHONE_MENU_FINISHED
            statusTitle = getString(CommonStrings.activityCallForwardedTitle)
            statusDescription = destinationName?.let { getString(CommonStrings.activityCallPhoneMenuForwardedToDescription, it) }
                ?: getString(CommonStrings.activityCallPhoneMenuForwardedDescription)
        }
        4 -> {
            status = ConversationCall.Status.FORWARDED
            statusTitle = getString(CommonStrings.activityCallForwardedTitle)
            statusDescription = destinationName?.let { getString(CommonStrings.activityCallRedirectedToDescription, it) }
                ?: getString(CommonStrings.activityCallRedirectedDescription)
        }
        0, 5 -> {
            status = ConversationCall.Status.FORWARDED
            statusTitle = getString(CommonStrings.activityCallForwardedTitle)
            statusDescription = destinationName?.let { getString(CommonStrings.activityCallForwardedToDescription, it) }
                ?: getString(CommonStrings.activityCallForwardedDescription)
        }
        else -> throw NoWhenBranchMatchedException()
    }
    // Forwarded items always pass null for the phone menu selection, branch name and personal
    // status footer.
    return ActivityCallItem(
        activityId,
        participant,
        author,
        caller,
        isIncoming,
        createdAt,
        status,
        statusTitle,
        statusDescription,
        null,
        null,
        null
    )
}

/**
 * Maps a call in progress from inProgressStep's ordinal. Only ordinal 3 uses conversationTitle,
 * and only ordinals 1 and 4 use callerDescription.
 */
suspend fun CallInProgressStatus.toCall(
    conversationId: String,
    activityId: String,
    participant: Participant?,
    author: String?,
    caller: String?,
    isIncoming: Boolean,
    createdAt: Instant,
    conversationTitle: String
): ActivityCallItem {
    // Valid ordinals are 0 to 4. Any other ordinal throws, so adding enum constants requires a new
    // branch.
    return when (inProgressStep.ordinal) {
        0 -> {
            ActivityCallItem(
                activityId,
                participant,
                author,
                caller,
                isIncoming,
                createdAt,
                ConversationCall.Status.INCOMING,
                getString(CommonStrings.activityCallIncomingTitle),
                getString(CommonStrings.activityCallIncomingDescription),
                phoneMenu?.selection,
                branchName,
                null
            )
        }
        // Ordinal 2 maps to PHONE_MENU_IN_PROGRESS, using the setup title and description.
        2 -> ActivityCallItem(
            activityId,
            participant,
            author,
            caller,
            isIncoming,
            createdAt,
            ConversationCall.Status.PHONE_MENU_IN_PROGRESS,
            getString(CommonStrings.activityCallSetupTitle),
            getString(CommonStrings.activityCallSetupDescription),
            phoneMenu?.selection,
            branchName,
            null
        )
        3 -> {
            ActivityCallItem(
                activityId,
                participant,
                author,
                caller,
                isIncoming,
                createdAt,
                ConversationCall.Status.AI_IN_PROGRESS,
                getString(CommonStrings.activityCallAiInProgressTitle, conversationTitle),
                getString(CommonStrings.activityCallAiInProgressDescription),
                phoneMenu?.selection,
                branchName,
                null
            )
        }
        // Ordinals 1 and 4 build the same item. Its description comes from callerDescription, fed
        // from answeredBy in the same way as the completed mapper.
        1, 4 -> {
            ActivityCallItem(
                activityId,
                participant,
                author,
                caller,
                isIncoming,
                createdAt,
                ConversationCall.Status.IN_PROGRESS,
                getString(CommonStrings.activityCallInProgressTitle),
                callerDescription(
                    conversationId,
                    isIncoming,
                    fromUserId = answeredBy?.user?.id,
                    fromUserName = answeredBy?.user?.displayName,
                    toUserId = answeredBy?.user?.id,
                    toUserName = answeredBy?.user?.displayName
                ),
                phoneMenu?.selection,
                branchName,
                null
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Maps a missed call. The flags decide only description text and the footer; the status is
 * SENT_TO_VOICEMAIL or MISSED, depending on the reason alone.
 */
suspend fun CallStatusMissed.toCall(
    activityId: String,
    participant: Participant?,
    author: String?,
    caller: String?,
    isIncoming: Boolean,
    createdAt: Instant,
    isVoicemail: Boolean,
    disableCallStatusesInGroups: Boolean
): ActivityCallItem = when (reason) {
    // CONDITIONAL_VOICEMAIL returns before the footer and the reason table are checked, so it
    // never gets a personal status footer. isVoicemail selects only its description.
    MissedCallReason.CONDITIONAL_VOICEMAIL -> ActivityCallItem(
        activityId,
        participant,
        author,
        caller,
        isIncoming,
        createdAt,
        ConversationCall.Status.SENT_TO_VOICEMAIL,
        getString(CommonStrings.activityCallSentToVoicemailTitle),
        getString(
            if (isVoicemail) CommonStrings.activityCallConditionalVoicemailDescription
            else CommonStrings.activityCallSentToVoicemailDescription
        ),
        phoneMenu?.selection,
        branchName,
        null
    )
    else -> {
        // A footer is built only for NOT_RUNG or ON_CALL and only when the contact is not known.
        // Every other case passes null as the item's last argument.
        val personalStatus = when {
            reason == MissedCallReason.NOT_RUNG && !isContactKnown -> {
                PersonalStatusFooter(
                    ConversationCall.PersonalStatus.NOT_RUNG,
                    getString(CommonStrings.activityCallNotRungDescription)
                )
            }
            reason == MissedCallReason.ON_CALL && !isContactKnown -> {
                PersonalStatusFooter(
                    ConversationCall.PersonalStatus.ON_ANOTHER_CALL,
                    getString(CommonStrings.activityCallOnAnotherCallDescription)
                )
            }
            else -> null
        }
        // The description depends on the missed call reason.
        val statusDescription = getString(
            when (reason.ordinal) {
                // The ordinal table must give every reason ordinal from 0 to 15 a string. An
                // ordinal outside it throws, and reordering MissedCallReason silently remaps the
                // descriptions.
                0, 7, 15 -> CommonStrings.activityCallMissedDescription
                1 -> CommonStrings.activityCallMissedNotAnsweredDescription
                2 -> CommonStrings.activityCallMissedRejectedDescription
                3 -> CommonStrings.activityCallMissedUnavailableDescription
                4 -> CommonStrings.activityCallMissedOutsideHoursDescription
                5 -> CommonStrings.activityCallMissedBlockedDescription
                6 -> CommonStrings.activityCallMissedDoNotDisturbDescription
                8 -> CommonStrings.activityCallMissedNoRoutingDescription
                9 -> CommonStrings.activityCallMissedTimeoutDescription
                // Ordinal 10 flips on isContactKnown. An unknown contact gets the not-answered
                // text; a known one gets the on-another-call text.
                10 -> if (!isContactKnown) CommonStrings.activityCallMissedNotAnsweredDescription
                else CommonStrings.activityCallOnAnotherCallDescription
                11 -> CommonStrings.activityCallMissedCallerHangupDescription
                12 -> CommonStrings.activityCallMissedNotAnsweredDescription
                // Ordinals 13 and 14 use group-specific text only when disableCallStatusesInGroups
                // is true. Otherwise they fall back to the generic missed description.
                13 -> if (disableCallStatusesInGroups) CommonStrings.activityCallMissedGroupDescription
                else CommonStrings.activityCallMissedDescription
                14 -> if (disableCallStatusesInGroups) CommonStrings.activityCallMissedGroupRingDescription
                else CommonStrings.activityCallMissedDescription
                else -> throw NoWhenBranchMatchedException()
            }
        )
        // The missed title is the same for every reason that reaches this branch.
        val statusTitle = getString(CommonStrings.activityCallMissedTitle)
        ActivityCallItem(
            activityId,
            participant,
            author,
            caller,
            isIncoming,
            createdAt,
            ConversationCall.Status.MISSED,
            statusTitle,
            statusDescription,
            phoneMenu?.selection,
            branchName,
            personalStatus
        )
    }
}

/**
 * Entry mapper for a call activity. Parameters shared by all paths are forwarded as given. The two
 * disable flags reach only the missed mapper, and conversationId and conversationTitle are used
 * only on the completed and in-progress paths.
 */
suspend fun OnCallStatus.toCall(
    activityId: String,
    conversationId: String,
    participant: Participant?,
    author: String?,
    caller: String?,
    isIncoming: Boolean,
    createdAt: Instant,
    conversationTitle: String,
    disableConditionalVoicemail: Boolean,
    disableCallStatusesInGroups: Boolean
): ActivityCallItem = when {
    // The order of the checks sets precedence. If several parts are non-null, completed wins, then
    // inProgress, forwarded, phoneMenuFinished and missed.
    completed != null -> {
        completed.toCall(
            conversationId = conversationId,
            activityId = activityId,
            participant = participant,
            author = author,
            caller = caller,
            isIncoming = isIncoming,
            createdAt = createdAt,
            conversationTitle = conversationTitle
        )
    }
    inProgress != null -> {
        inProgress.toCall(
            conversationId = conversationId,
            activityId = activityId,
            participant = participant,
            author = author,
            caller = caller,
            isIncoming = isIncoming,
            createdAt = createdAt,
            conversationTitle = conversationTitle
        )
    }
    forwarded != null -> {
        forwarded.toCall(
            activityId = activityId,
            participant = participant,
            author = author,
            caller = caller,
            isIncoming = isIncoming,
            createdAt = createdAt
        )
    }
    // A finished phone menu is mapped inline. isDisconnected chooses between the disconnected and
    // finished descriptions, and the last three arguments are null.
    phoneMenuFinished != null -> {
        ActivityCallItem(
            activityId,
            participant,
            author,
            caller,
            isIncoming,
            createdAt,
            ConversationCall.Status.PHONE_MENU_FINISHED,
            getString(CommonStrings.activityCallPhoneMenuFinishedTitle),
            getString(
                if (phoneMenuFinished.isDisconnected) CommonStrings.activityCallPhoneMenuDisconnectedDescription
                else CommonStrings.activityCallPhoneMenuFinishedDescription
            ),
            null,
            null,
            null
        )
    }
    missed != null -> {
        // The negation of disableConditionalVoicemail is passed on as isVoicemail. When it is
        // false, a conditional-voicemail miss shows the conditional voicemail description.
        missed.toCall(
            activityId = activityId,
            participant = participant,
            author = author,
            caller = caller,
            isIncoming = isIncoming,
            createdAt = createdAt,
            isVoicemail = !disableConditionalVoicemail,
            disableCallStatusesInGroups = disableCallStatusesInGroups
        )
    }
    else -> {
        // When all five parts are null, a COMPLETED item with the default title and description is
        // returned instead of throwing.
        ActivityCallItem(
            activityId,
            participant,
            author,
            caller,
            isIncoming,
            createdAt,
            ConversationCall.Status.COMPLETED,
            getString(CommonStrings.activityCallDefaultTitle),
            getString(CommonStrings.activityCallDefaultDescription),
            null,
            null,
            null
        )
    }
}
