/*
 * Maps call activity nodes, built from GraphQL types, into call-list rows. toCall builds a
 * CallItem with name, avatar, timestamp and member info, and hands the status text and detail line
 * to toCallContent. toCallContent checks the status fields in a fixed priority and delegates to
 * the completed, in-progress, missed or forwarded mappers. Each of those picks a
 * CallList.Call.Status, a localized string and optional CallDetails. Actors are turned into
 * CallActor by toCallActor, and selectCallDetails and toCallDetails turn an actor into a detail
 * line that shows the "you" string when the actor id equals participantId. All mappers suspend
 * because they load strings with getString.
 */
package com.telmelia.featurev2.home.calllist.data

import com.telmelia.featurev2.home.calllist.CallList
import com.telmelia.featurev2.participantname.resolveDisplayName
import com.telmelia.featurev2.participantname.resolveShortName
import com.telmelia.formatter.DateTimeStyle
import com.telmelia.formatter.formatBlocking
import com.telmelia.graphql.api.type.ActivityDirection
import com.telmelia.graphql.api.type.CallCompletionStep
import com.telmelia.graphql.api.type.MissedCallReason
import kotlin.time.Clock
import org.jetbrains.compose.resources.getString
import unnamed.ActivityNode
import unnamed.CallActor
import unnamed.CallActorInfo
import unnamed.CallCompletedStatus
import unnamed.CallContent
import unnamed.CallDetails
import unnamed.CallItem
import unnamed.ForwardCall
import unnamed.OnCallStatusInProgress
import unnamed.OnCallStatusMissed
import unnamed.PlaceholderAvatar
import unnamed.Strings
import unnamed.SystemAvatar
import unnamed.UserAvatar
import unnamed.actorAvatar
import unnamed.anonymousAvatar
import unnamed.contactAvatar
import unnamed.phoneAvatar
import unnamed.userAvatar

/**
 * Every missed row built here has INBOUND_MISSED status and the missed_call text, whatever the
 * call direction; callers change only the detail line.
 */
suspend fun missedCallContent(details: CallDetails?): CallContent =
    CallContent(
        status = CallList.Call.Status.INBOUND_MISSED,
        text = getString(Strings.missed_call),
        details = details
    )

/**
 * Same missed row with no detail line, used for reasons that carry no extra text.
 */
suspend fun missedCallContentUnbound(): CallContent = missedCallContent(null)

/**
 * Builds one list row. participantId identifies the viewer so detail lines can say "you", and
 * conversationAvailable gates the member-name display.
 */
suspend fun ActivityNode.toCall(
    clock: Clock,
    participantId: String,
    currentUserName: String,
    conversationAvailable: Boolean,
): CallItem {
    // Direction ordinals: 0 uses the caller, 1 the first recipient, 2 has no participant.
    val participant =
        when (direction.ordinal) {
            0 -> caller.participant
            1 -> recipients.firstOrNull()?.participant
            2 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    val name = participant?.info.resolveDisplayName(false, null)
    val content = toCallContent(participantId)
    val members = participants.members.map { it.participant }
    // True only when a conversation is available, the thread is a group with at least one member,
    // every member is a non-deleted user and none is the current user. For example, two active
    // users, neither of them the viewer, gives true.
    val showMemberName =
        conversationAvailable &&
            participants.isGroup &&
            members.isNotEmpty() &&
            members.all { member -> member.user.let { it != null && it.deletedAt == null } } &&
            members.none { it.user?.isCurrentUser == true }
    val phoneNumber = participant?.phoneNumber?.details
    val hasContact = participant != null && (participant.user != null || participant.contact != null)
    // Avatar precedence is user, then contact, then phone, then anonymous. It falls back to
    // PlaceholderAvatar when there is no participant or none of these is present. Phone and
    // anonymous avatars also take the clock.
    val avatar =
        participant?.user?.let { userAvatar(it.avatar) }
            ?: participant?.contact?.details?.let { contactAvatar(it.avatar) }
            ?: participant?.phone?.details?.let { phoneAvatar(it.avatar, clock) }
            ?: participant?.anonymous?.details?.let { anonymousAvatar(it.avatar, clock) }
            ?: PlaceholderAvatar
    // Formatted relative to clock.now(), so the same createdAt can render differently as time
    // passes.
    val timestamp = createdAt.formatBlocking(DateTimeStyle.ConversationShort, clock.now())
    // Only the first member's profile name is used, and only when the group conditions above hold.
    val memberName = if (showMemberName) members.firstOrNull()?.user?.profile?.name else null
    val details = content.details
    // Arguments are positional, so their order must match the CallItem constructor exactly.
    return CallItem(
        id,
        name,
        content.status,
        content.text,
        avatar,
        timestamp,
        showMemberName,
        memberName,
        details?.avatar,
        details?.text,
        direction == ActivityDirection.OUTGOING,
        phoneNumber?.isAutomated == true,
        if (details != null) details.separator else "\u00b7",
        participants.id,
        currentUserName,
        phoneNumber?.number,
        phoneNumber?.id,
        hasContact
    )
}

/**
 * Returns null when the info has no user, so non-user actors produce no CallActor. The id comes
 * from the built avatar, not from the user.
 */
suspend fun CallActorInfo.toCallActor(): CallActor? {
    val user = this.user ?: return null
    val avatar = actorAvatar(user.avatar)
    return CallActor(
        id = avatar.id,
        name = participant.resolveShortName(null).name,
        avatar = avatar
    )
}

/**
 * Chooses the row's status and text by checking status fields in a fixed order, and the first
 * match wins. For example, a node carrying both a phone-menu status and a missed status shows as
 * phone menu.
 */
suspend fun ActivityNode.toCallContent(participantId: String): CallContent {
    val completed = status.completed
    val inProgress = status.inProgress
    val missed = status.missed
    val forwarded = status.forwarded
    // Built up front because the completed, in-progress, missed and fallback branches all need it.
    // A user actor maps directly from its profile; otherwise the participant actor goes through
    // toCallActor, which may yield null.
    val initiator =
        initiatedBy?.let { initiatedBy ->
            val user = initiatedBy.actor.onUser?.user
            if (user != null) {
                val profile = user.profile
                CallActor(
                    id = profile.id,
                    name = user.shortName,
                    avatar = UserAvatar(profile.id, profile.initials, profile.imageUrl)
                )
            } else {
                initiatedBy.actor.onParticipant?.actor?.toCallActor()
            }
        }
    val phoneMenu = status.phoneMenu
    if (phoneMenu != null) {
        return CallContent(
            status = CallList.Call.Status.PHONE_MENU,
            text = getString(if (phoneMenu.isCompleted) Strings.phone_menu_completed else Strings.phone_menu),
            details = null
        )
    }
    // Phone-menu completion steps are handled here, before the generic completed branch, so they
    // never reach toCompletedCallContent.
    if (completed?.step == CallCompletionStep.PHONE_MENU_AUDIO) {
        return CallContent(
            status = CallList.Call.Status.PHONE_MENU,
            text = getString(Strings.phone_menu_audio),
            details = null
        )
    }
    if (completed?.step == CallCompletionStep.PHONE_MENU_VOICEMAIL) {
        return CallContent(
            status = CallList.Call.Status.VOICEMAIL,
            text = getString(Strings.phone_menu_voicemail),
            details = null
        )
    }
    // A voicemail outranks forwarded, completed, in-progress and missed statuses.
    if (voicemail != null) {
        return CallContent(
            status = CallList.Call.Status.VOICEMAIL,
            text = getString(Strings.voicemail),
            details = null
        )
    }
    if (forwarded != null) {
        return forwarded.toForwardedCallContent(participantId)
    }
    if (completed != null) {
        return completed.toCompletedCallContent(direction, participantId, initiator)
    }
    if (inProgress != null) {
        return inProgress.toInProgressCallContent(direction, participantId, initiator)
    }
    if (missed != null) {
        return missed.toMissedCallContent(direction, participantId, initiator)
    }
    // Reached only when none of the checked status fields is set.
    return CallContent(
        status = CallList.Call.Status.INBOUND,
        text = getString(Strings.call),
        details = selectCallDetails(direction, participantId, initiator, null)
    )
}

/**
 * Returns null for direction ordinal 2, so those rows carry no actor line. Ordinal 0 words the
 * actor as the answerer and ordinal 1 as the initiator.
 */
suspend fun CallActor.toCallDetails(
    direction: ActivityDirection,
    participantId: String
): CallDetails? {
    // Example: an actor id "u1" with participantId "u1" shows the localized "you" string instead
    // of the actor's name.
    val displayName = if (id != participantId) name else getString(Strings.you)
    val text =
        when (direction.ordinal) {
            0 -> getString(Strings.answered_by, displayName)
            1 -> getString(Strings.initiated_by, displayName)
            2 -> return null
            else -> throw NoWhenBranchMatchedException()
        }
    return CallDetails(
        text = text,
        avatar = avatar
    )
}

/**
 * Picks the answerer for direction ordinal 0 and the initiator for ordinal 1, matching the wording
 * in toCallDetails. A null pick gives no details.
 */
suspend fun selectCallDetails(
    direction: ActivityDirection,
    participantId: String,
    initiator: CallActor?,
    answeredBy: CallActor?
): CallDetails? {
    val actor =
        when (direction.ordinal) {
            0 -> answeredBy
            1 -> initiator
            2 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    return actor?.toCallDetails(direction, participantId)
}

/**
 * The status depends only on direction, while step ordinals 3 and 4 change the text.
 */
suspend fun CallCompletedStatus.toCompletedCallContent(
    direction: ActivityDirection,
    participantId: String,
    initiator: CallActor?
): CallContent {
    val answeredByActor = answeredBy?.actor?.toCallActor()
    val details = selectCallDetails(direction, participantId, initiator, answeredByActor)
    val status =
        if (direction == ActivityDirection.OUTGOING) {
            CallList.Call.Status.OUTBOUND
        } else {
            CallList.Call.Status.INBOUND
        }
    return when (step.ordinal) {
        3 ->
            CallContent(
                status = status,
                text = getString(Strings.call_ended),
                details = details
            )

        // This step ignores the computed actor details and always shows the handled-automatically
        // line with the system avatar.
        4 ->
            CallContent(
                status = status,
                text = getString(Strings.call),
                details =
                    CallDetails(
                        text = getString(Strings.handled_automatically),
                        avatar = SystemAvatar
                    )
            )

        else ->
            CallContent(
                status = status,
                text = getString(Strings.call),
                details = details
            )
    }
}

/**
 * name is resolved against participantId and is null when there is no destination. Every branch
 * except ordinal 2 then drops the detail line.
 */
suspend fun ForwardCall.toForwardedCallContent(participantId: String): CallContent {
    val name = destination?.let { it.info.resolveDisplayName(true, participantId) }?.name
    return when (type.ordinal) {
        0, 4, 5 ->
            CallContent(
                status = CallList.Call.Status.FORWARDED,
                text = getString(Strings.forwarded),
                details = name?.let { CallDetails(text = it) }
            )

        1 ->
            CallContent(
                status = CallList.Call.Status.MISSED_FORWARDED,
                text = getString(Strings.missed_call),
                details = name?.let { CallDetails(text = it) }
            )

        // Ordinal 2 always has a detail line, using the fallback string when no destination name
        // is known.
        2 ->
            CallContent(
                status = CallList.Call.Status.MISSED_AFTER_HOURS,
                text = getString(Strings.missed_call),
                details =
                    CallDetails(
                        text =
                            name?.let { getString(Strings.forwarded_to, it) }
                                ?: getString(Strings.forward_destination_fallback)
                    )
            )

        // Ordinal 3 keeps the forwarded text but uses PHONE_MENU status.
        3 ->
            CallContent(
                status = CallList.Call.Status.PHONE_MENU,
                text = getString(Strings.forwarded),
                details = name?.let { CallDetails(text = it) }
            )

        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Maps the in-progress state ordinal to status, text and details; any other ordinal throws
 * NoWhenBranchMatchedException.
 */
suspend fun OnCallStatusInProgress.toInProgressCallContent(
    direction: ActivityDirection,
    participantId: String,
    initiator: CallActor?
): CallContent =
    when (state.ordinal) {
        0 -> {
            val status =
                if (direction == ActivityDirection.OUTGOING) {
                    CallList.Call.Status.OUTBOUND
                } else {
                    CallList.Call.Status.INBOUND
                }
            val text =
                if (direction == ActivityDirection.OUTGOING) {
                    getString(Strings.calling)
                } else {
                    getString(Strings.ringing)
                }
            val details =
                if (direction == ActivityDirection.OUTGOING && initiator != null) {
                    initiator.toCallDetails(direction, participantId)
                } else {
                    null
                }
            CallContent(
                status = status,
                text = text,
                details = details
            )
        }

        // Ordinals 1 and 4 share this branch, and it is the only branch in this function that
        // resolves the answerer.
        1, 4 -> {
            val status =
                if (direction == ActivityDirection.OUTGOING) {
                    CallList.Call.Status.OUTBOUND_IN_PROGRESS
                } else {
                    CallList.Call.Status.INBOUND_IN_PROGRESS
                }
            val text = getString(Strings.in_progress)
            val answeredByActor = answeredBy?.actor?.toCallActor()
            CallContent(
                status = status,
                text = text,
                details = selectCallDetails(direction, participantId, initiator, answeredByActor)
            )
        }

        2 ->
            CallContent(
                status = CallList.Call.Status.PHONE_MENU,
                text = getString(Strings.phone_menu_in_progress),
                details = null
            )

        // Keeps the plain inbound or outbound status but marks the call as handled automatically.
        3 -> {
            val status =
                if (direction == ActivityDirection.OUTGOING) {
                    CallList.Call.Status.OUTBOUND
                } else {
                    CallList.Call.Status.INBOUND
                }
            CallContent(
                status = status,
                text = getString(Strings.in_progress),
                details =
                    CallDetails(
                        text = getString(Strings.handled_automatically),
                        avatar = SystemAvatar
                    )
            )
        }

        else -> throw NoWhenBranchMatchedException()
    }

suspend fun OnCallStatusMissed.toMissedCallContent(
    direction: ActivityDirection,
    participantId: String,
    initiator: CallActor?
): CallContent {
    // Outgoing unanswered calls return no_answer straight away, except for CONDITIONAL_VOICEMAIL,
    // which goes on to the reason switch.
    if (direction == ActivityDirection.OUTGOING &&
        reason != MissedCallReason.CONDITIONAL_VOICEMAIL
    ) {
        return CallContent(
            status = CallList.Call.Status.OUTBOUND,
            text = getString(Strings.no_answer),
            details = initiator?.toCallDetails(direction, participantId)
        )
    }
    val destination = forwardedTo?.destination
    // The forward target's name is skipped when its actor has no member behind it.
    val hideForwardName =
        forwarding != null && destination?.user?.let { it.actor.member == null } == true
    val forwardName =
        destination?.info
            ?.takeUnless { hideForwardName }
            ?.resolveDisplayName(true, participantId)
            ?.name
    // The explicit handler wins. The destination user is used only when a forwarding exists, and
    // either one may be null if toCallActor finds no user.
    val handler =
        handledBy?.actor?.toCallActor()
            ?: destination?.user?.actor?.toCallActor()?.takeIf { forwarding != null }
    // Shared by several reasons below. A handler gives a missed_by line (with "you" when its id
    // equals participantId); otherwise a known forward name gives MISSED_FORWARDED; otherwise the
    // result is null, so the reason's own text is used.
    val forwardedContent =
        when {
            handler != null -> {
                val handlerName = if (handler.id != participantId) handler.name else getString(Strings.you)
                missedCallContent(
                    CallDetails(
                        text = getString(Strings.missed_by, handlerName),
                        avatar = handler.avatar
                    )
                )
            }

            forwardName != null ->
                CallContent(
                    status = CallList.Call.Status.MISSED_FORWARDED,
                    text = getString(Strings.missed_call),
                    details = CallDetails(text = forwardName)
                )

            else -> null
        }
    // Only ordinals 0 to 3 and 10, 12 to 15 prefer forwardedContent. The rest show a fixed reason
    // text, and ordinal 4 looks at forwardName alone, ignoring any handler.
    return when (reason.ordinal) {
        0, 1 ->
            forwardedContent
                ?: missedCallContent(
                    if (hasVoicemail) CallDetails(text = getString(Strings.missed_voicemail)) else null
                )

        2 ->
            forwardedContent
                ?: missedCallContent(
                    if (hasVoicemail) CallDetails(text = getString(Strings.missed_busy_voicemail)) else null
                )

        // Unlike ordinals 0 to 2, this reason always has a detail line, choosing the busy text
        // with or without voicemail.
        3 ->
            forwardedContent
                ?: missedCallContent(
                    CallDetails(
                        text = getString(if (hasVoicemail) Strings.missed_busy_voicemail else Strings.missed_busy)
                    )
                )

        4 ->
            if (forwardName != null) {
                CallContent(
                    status = CallList.Call.Status.MISSED_AFTER_HOURS,
                    text = getString(Strings.missed_call),
                    details = CallDetails(text = getString(Strings.forwarded_to, forwardName))
                )
            } else {
                missedCallContent(CallDetails(text = getString(Strings.missed_after_hours)))
            }

        5 ->
            missedCallContent(
                CallDetails(text = getString(Strings.forwarded_to, getString(Strings.missed_external)))
            )

        6 -> missedCallContent(CallDetails(text = getString(Strings.missed_external)))

        // The only reason that gets its own CONDITIONAL_VOICEMAIL status. Outgoing calls reach
        // here through the exception in the first check.
        7 ->
            CallContent(
                status = CallList.Call.Status.CONDITIONAL_VOICEMAIL,
                text = getString(Strings.conditional_voicemail),
                details = selectCallDetails(direction, participantId, initiator, null)
            )

        8 -> missedCallContent(CallDetails(text = getString(Strings.missed_declined)))

        9 ->
            missedCallContent(
                CallDetails(
                    text =
                        getString(
                            if (hasVoicemail) Strings.missed_unavailable_voicemail else Strings.missed_unavailable
                        )
                )
            )

        // Without a handler or forward name, these fall back to the missed row with no detail
        // line.
        10, 12, 13, 14, 15 -> forwardedContent ?: missedCallContentUnbound()

        11 -> missedCallContent(CallDetails(text = getString(Strings.missed_blocked)))

        else -> throw NoWhenBranchMatchedException()
    }
}
