/*
 * Turns a GraphQL task connection into the task list's page model. toPage maps each edge through
 * toTask, which builds the participant label, inbox and assignee, and gets a formatted due date
 * with an urgency from toDueDate. explain decides whether the assignee still covers the task's
 * channel. The same Clock is passed down the whole chain, and empty or blank strings become
 * fallbacks or null.
 */
package com.telmelia.featurev2.tasklist.data

import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Optional.Absent

import com.telmelia.featurev2.phoneuserpicker.InvalidUserReason
import com.telmelia.featurev2.tasklist.TaskList.Task.DueDate.Urgency
import com.telmelia.formatter.DateTimeStyle
import com.telmelia.formatter.formatSuspending
import kotlin.time.Clock
import kotlin.time.Instant
import unnamed.ActivityPage
import unnamed.AssignedToMixin
import unnamed.Assignee
import unnamed.ContactLabel
import unnamed.DueDate
import unnamed.PageCursor
import unnamed.ParticipantDisplay
import unnamed.Task
import unnamed.TaskConnection
import unnamed.TaskFilter
import unnamed.TaskInbox
import unnamed.TaskListFilter
import unnamed.soonThreshold

internal suspend fun Instant.toDueDate(completed: Boolean, clock: Clock): DueDate {
    val now = clock.now()
    // Checks run in order, so a completed task is DEFAULT even when its instant has passed. An
    // uncompleted task due one minute ago is PAST before the soon threshold is consulted.
    val urgency = when {
        completed -> Urgency.DEFAULT
        this < now -> Urgency.PAST
        this <= clock.soonThreshold() -> Urgency.SOON
        else -> Urgency.DEFAULT
    }
    return DueDate(
        formatted = formatSuspending(style = DateTimeStyle.DueDate),
        instant = this,
        urgency = urgency
    )
}

internal suspend fun TaskConnection.toPage(clock: Clock): ActivityPage {
    val info = pageInfo.pageInfoFields
    // Tasks carry the start cursor only when an earlier page exists, so on the first page each
    // task's pageCursor is null.
    val startCursor = if (info.hasPreviousPage) info.startCursor else null
    val tasks = edges.map { it.node.item.toTask(pageStartCursor = startCursor, clock) }
    val pageCursor = PageCursor(
        cursor = info.startCursor
    )
    // pageAfter holds startCursor when there is a previous page, and pageBefore holds endCursor
    // when there is a next page. For example, hasPreviousPage false and hasNextPage true give a
    // null pageAfter and a pageBefore with endCursor.
    val pageAfter = if (info.hasPreviousPage) pageCursor else null
    val pageBefore = pageCursor.takeIf { info.hasNextPage }?.copy(cursor = info.endCursor)
    return ActivityPage(
        tasks = tasks,
        pageAfter = pageAfter,
        pageBefore = pageBefore
    )
}

internal suspend fun TaskConnection.Edge.Node.Item.toTask(pageStartCursor: String?, clock: Clock): Task {
    // A null conversation or participant list gives a null label and a false isContactSuggestion.
    // Participants matching no branch are dropped before counting.
    val contactLabel = conversation?.participants?.mapNotNull { participant ->
        val info = participant.participant
        when {
            info.onContactParticipant?.contact?.name != null -> {
                val contact = info.onContactParticipant.contact
                val name = contact.name
                ParticipantDisplay(
                    label = name,
                    fullName = contact.fullName?.takeIf { it.isNotEmpty() } ?: name,
                    isContactSuggestion = false
                )
            }

            info.onAnonymousParticipant != null -> {
                // Shows the non-empty suggestion name, else the formatted phone number, and flags
                // a suggestion only when that name was used.
                val name = info.onAnonymousParticipant.contactSuggestion?.name?.takeIf { it.isNotEmpty() }
                    ?: info.onAnonymousParticipant.phoneNumber.formatted
                ParticipantDisplay(
                    label = name,
                    fullName = name,
                    isContactSuggestion = info.onAnonymousParticipant.contactSuggestion?.name?.takeIf { it.isNotEmpty() } != null
                )
            }

            info.onUserParticipant?.user != null -> {
                val userInfo = info.onUserParticipant.user
                // Label falls back to fullName when name is empty, and fullName falls back to the
                // label when it is empty.
                val label = userInfo.name.takeIf { it.isNotEmpty() }
                    ?: userInfo.fullName
                ParticipantDisplay(
                    label = label,
                    fullName = userInfo.fullName.takeIf { it.isNotEmpty() } ?: label,
                    isContactSuggestion = false
                )
            }

            info.onPhoneChannelParticipant?.phoneChannel != null -> {
                val label = info.onPhoneChannelParticipant.phoneChannel.name
                ParticipantDisplay(
                    label = label,
                    fullName = label,
                    isContactSuggestion = false
                )
            }

            else -> null
        }
    }?.let { participants ->
        when (participants.size) {
            0 -> ContactLabel(label = null, isContactSuggestion = false)

            1 -> ContactLabel(
                label = participants[0].label,
                isContactSuggestion = participants[0].isContactSuggestion
            )

            else -> {
                // Only a single participant keeps the suggestion flag. Four participants A, B, C,
                // D give A, B +2, while exactly two leave remaining at 0 and give A, B.
                val topNames = participants.take(2).joinToString(separator = ", ") { it.label }
                val remaining = participants.size - 2
                val label = if (remaining > 0) "$topNames +$remaining" else topNames
                ContactLabel(label = label, isContactSuggestion = false)
            }
        }
    }

    // invalidReason is computed only when the task has both a phone channel and an assignee.
    val assignedTo = assignee
    return Task(
        id = id,
        pageCursor = pageStartCursor,
        phoneChannelId = phoneChannel?.id,
        phoneChannel = phoneChannel?.let { channel ->
            channel.name.takeIf { it.isNotBlank() }?.let {
                // Built only for a non-blank channel name, though phoneChannelId is set either
                // way; a blank color becomes null.
                TaskInbox(
                    id = channel.id,
                    name = it,
                    color = channel.color?.takeIf { it.isNotBlank() }
                )
            }
        },
        title = title.orEmpty(),
        isCompleted = completed,
        dueDate = dueDate?.toDueDate(completed = completed, clock = clock),
        contactName = contactLabel?.label,
        isContactSuggestion = contactLabel?.isContactSuggestion ?: false,
        description = description?.takeIf { it.isNotBlank() },
        assignedTo = assignedTo?.let { value ->
            Assignee(
                userId = value.id,
                firstName = value.firstName,
                lastName = value.lastName
            )
        },
        invalidReason = phoneChannel?.let { channel ->
            assignedTo?.explain(phoneChannelId = channel.id)
        }
    )
}

private fun AssignedToMixin.explain(phoneChannelId: String): InvalidUserReason? {
    // A null anywhere in the chain makes the comparison false, since phoneChannelId is non-null.
    fun AssignedToMixin.Group.hasNumber(): Boolean = group?.phoneNumber?.phoneChannel?.id == phoneChannelId
    return when {
        // A deleted assignee wins over the group check. An empty groups list yields
        // RemovedFromInbox, because none is true on an empty list.
        deleted -> InvalidUserReason.RemovedFromWorkspace

        groups.none { group -> group.hasNumber() } -> InvalidUserReason.RemovedFromInbox

        else -> null
    }
}
