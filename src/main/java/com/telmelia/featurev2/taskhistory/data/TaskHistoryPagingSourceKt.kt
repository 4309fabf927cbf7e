/*
 * Turns task history event edges into display rows. loadVerbStrings reads the fixed, argument-free
 * verb phrases from Android string resources once, and the caller passes the resulting VerbStrings
 * into toTaskHistoryEntry for each edge. toTaskHistoryEntry checks which event variant field of
 * the node is set and builds three things from it: an actor name, a verb with an optional
 * emphasized substring, and an instant. It then formats the instant and wraps the result in an
 * ItemState. Edges whose variant is not recognised map to null, so callers have to drop nulls from
 * the result list.
 */
package com.telmelia.featurev2.taskhistory.data

import android.content.Context
import com.telmelia.R
import com.telmelia.formatter.DateTimeStyle
import com.telmelia.formatter.formatMonthDay
import com.telmelia.formatter.formatSuspending
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import unnamed.ItemState
import unnamed.TaskHistoryEventEdge
import unnamed.VerbContent
import unnamed.VerbStrings

/**
 * Resolves only the verbs that take no argument (Android strings: the Compose-Resources
 * OpenPhoneStrings are not in the tree). Verbs that embed a name or date are resolved per
 * event inside toTaskHistoryEntry.
 */
suspend fun loadVerbStrings(context: Context): VerbStrings =
    VerbStrings(
        created = context.getString(R.string.task_history_verb_created),
        completed = context.getString(R.string.task_history_verb_completed),
        reopened = context.getString(R.string.task_history_verb_reopened),
        dueDateRemoved = context.getString(R.string.task_history_verb_due_date_removed),
        titleUpdated = context.getString(R.string.task_history_verb_title_updated),
        descriptionUpdated = context.getString(R.string.task_history_verb_description_updated),
        titleAndDescriptionUpdated =
            context.getString(R.string.task_history_verb_title_and_description_updated),
        updated = context.getString(R.string.task_history_verb_updated_fallback),
        deleted = context.getString(R.string.task_history_verb_deleted),
        linkedToConversationActivity =
            context.getString(R.string.task_history_verb_linked_to_conversation_activity),
        linkedToConversation =
            context.getString(R.string.task_history_verb_linked_to_conversation_fallback),
        linkedToInbox = context.getString(R.string.task_history_verb_linked_to_inbox_fallback),
        unlinkedFromConversation =
            context.getString(R.string.task_history_verb_unlinked_from_conversation),
    )

suspend fun TaskHistoryEventEdge.toTaskHistoryEntry(context: Context, verbs: VerbStrings): ItemState? {
    val node = this.node
    // The destructured Triple holds the actor name, the VerbContent and the raw timestamp. The
    // else branch returns null from the whole function, so no ItemState is built in that case.
    val (actorName, verb, timestamp) =
        when {
            // Branches are tested top to bottom. If a node ever carried several non-null variants,
            // only the first match in this order would be used.
            node.onTaskCreatedEvent != null -> node.onTaskCreatedEvent.run {
                // A missing actor becomes an empty string rather than null, so ItemState.actorName
                // is never null on this path.
                Triple(createdBy?.displayName.orEmpty(), VerbContent(verbs.created, null), createdAt)
            }

            node.onTaskCompletedEvent != null -> node.onTaskCompletedEvent.run {
                Triple(completedBy?.displayName.orEmpty(), VerbContent(verbs.completed, null), completedAt)
            }

            node.onTaskReopenedEvent != null -> node.onTaskReopenedEvent.run {
                Triple(reopenedBy?.displayName.orEmpty(), VerbContent(verbs.reopened, null), reopenedAt)
            }

            node.onTaskAssignedToUserEvent != null -> node.onTaskAssignedToUserEvent.run {
                // The same string is both substituted into the template and passed as emphasis, so
                // the UI can find and highlight it inside the text. A null assignee yields an
                // empty name in both places.
                val assigneeName = assignedTo?.displayName.orEmpty()
                Triple(
                    assignedBy?.displayName.orEmpty(),
                    VerbContent(
                        text = context.getString(R.string.task_history_verb_assigned, assigneeName),
                        emphasis = assigneeName,
                    ),
                    assignedAt,
                )
            }

            node.onTaskUnassignedFromUserEvent != null -> node.onTaskUnassignedFromUserEvent.run {
                val unassignedName = unassignedFrom?.displayName.orEmpty()
                Triple(
                    unassignedBy?.displayName.orEmpty(),
                    VerbContent(
                        text =
                            context.getString(R.string.task_history_verb_unassigned,
                                unassignedName,
                            ),
                        emphasis = unassignedName,
                    ),
                    unassignedAt,
                )
            }

            node.onTaskDueDateChangedEvent != null -> node.onTaskDueDateChangedEvent.run {
                // The due date instant is converted with the device's current zone before taking
                // the date. The same instant near midnight can therefore show as different
                // month-days on devices in different zones.
                val date = formatMonthDay(dueDate.toLocalDateTime(TimeZone.currentSystemDefault()).date)
                Triple(
                    changedBy?.displayName.orEmpty(),
                    VerbContent(
                        text = context.getString(R.string.task_history_verb_due_set, date),
                        emphasis = date,
                    ),
                    changedAt,
                )
            }

            node.onTaskDueDateRemovedEvent != null -> node.onTaskDueDateRemovedEvent.run {
                Triple(
                    removedBy?.displayName.orEmpty(),
                    VerbContent(verbs.dueDateRemoved, null),
                    removedAt,
                )
            }

            node.onTaskInfoUpdatedEvent != null -> node.onTaskInfoUpdatedEvent.run {
                // Precedence matters: both flags true gives the combined phrase, a single flag
                // gives its own phrase, and neither flag falls back to the generic "updated" verb.
                val verb =
                    when {
                        titleUpdated && descriptionUpdated -> verbs.titleAndDescriptionUpdated
                        titleUpdated -> verbs.titleUpdated
                        descriptionUpdated -> verbs.descriptionUpdated
                        else -> verbs.updated
                    }
                Triple(updatedBy?.displayName.orEmpty(), VerbContent(verb, null), updatedAt)
            }

            node.onTaskDeletedEvent != null -> node.onTaskDeletedEvent.run {
                Triple(deletedBy?.displayName.orEmpty(), VerbContent(verbs.deleted, null), deletedAt)
            }

            // The link events and the unlink event have no per-action time field here, so
            // createdAt is used as the row timestamp.
            node.onTaskLinkedToConversationActivityEvent != null -> node.onTaskLinkedToConversationActivityEvent.run {
                Triple(
                    linkedBy?.displayName.orEmpty(),
                    VerbContent(verbs.linkedToConversationActivity, null),
                    createdAt,
                )
            }

            node.onTaskLinkedToConversationEvent != null -> node.onTaskLinkedToConversationEvent.run {
                // Only a null name switches to the argument-free fallback with no emphasis. An
                // empty but non-null name still goes through the formatted string with an empty
                // emphasis.
                val conversationName = conversation?.name
                val verbContent =
                    conversationName?.let { name ->
                        VerbContent(
                            text =
                                context.getString(R.string.task_history_verb_linked_to_conversation,
                                    name,
                                ),
                            emphasis = name,
                        )
                    } ?: VerbContent(verbs.linkedToConversation, null)
                Triple(linkedBy?.displayName.orEmpty(), verbContent, createdAt)
            }

            node.onTaskLinkedToPhoneChannelEvent != null -> node.onTaskLinkedToPhoneChannelEvent.run {
                // This follows the same null-name fallback rule as conversation links, using the
                // inbox phrases for a phone channel.
                val channelName = phoneChannel?.name
                val verbContent =
                    channelName?.let { name ->
                        VerbContent(
                            text = context.getString(R.string.task_history_verb_linked_to_inbox, name),
                            emphasis = name,
                        )
                    } ?: VerbContent(verbs.linkedToInbox, null)
                Triple(linkedBy?.displayName.orEmpty(), verbContent, createdAt)
            }

            node.onTaskUnlinkedFromConversationEvent != null -> node.onTaskUnlinkedFromConversationEvent.run {
                Triple(
                    unlinkedBy?.displayName.orEmpty(),
                    VerbContent(verbs.unlinkedFromConversation, null),
                    createdAt,
                )
            }

            // Event types without a known variant produce no entry.
            else -> return null
        }

    // The edge's paging cursor doubles as the row id, so ids stay unique only as long as cursors
    // are unique. The timestamp is formatted with the suspending formatter in the ConversationLong
    // style, and that call is why this function has to be suspend.
    return ItemState(
        id = cursor,
        actorName = actorName,
        verb = verb.text,
        verbEmphasizedText = verb.emphasis,
        timestamp = formatSuspending(timestamp, DateTimeStyle.ConversationLong),
    )
}
