/*
 * Loads one task by id as a flow of TaskItem values by combining the GraphQL query flow with the
 * boolean flow userSource.enabled, so a new item is built whenever either emits. Each response
 * goes through toTaskItem, which rethrows a response exception as TaskOperationError and throws
 * TaskNotFound when the task is absent. Otherwise the task's fields are mapped into a TaskItem:
 * the assignee with a validity reason, the conversation participants, the phone number and a
 * linked description. The last activity, taken from a message or else a call, is then copied onto
 * it.
 */
package com.telmelia.featurev2.taskdetail.data

import com.telmelia.featurev2.activity.createCallActivity
import com.telmelia.featurev2.phoneuserpicker.InvalidUserReason
import com.telmelia.graphql.api.type.ActivityDirection
import com.telmelia.graphql.operation.QueryOperation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.ActivityItem
import unnamed.ApolloResponseHolder
import unnamed.ContactParticipant
import unnamed.ConversationNode
import unnamed.CrashReporter
import unnamed.DescriptionLink
import unnamed.ExternalParticipant
import unnamed.GraphQlClient
import unnamed.LoadTaskData
import unnamed.LoadTaskParams
import unnamed.LoadTaskQuery
import unnamed.MessageActivity
import unnamed.MessageBody
import unnamed.OperationContext2
import unnamed.ParticipantInfo
import unnamed.PhoneNumberParticipant
import unnamed.QueryExecutionContext
import unnamed.TaskAssignee
import unnamed.TaskConversation
import unnamed.TaskDescription
import unnamed.TaskFields
import unnamed.TaskItem
import unnamed.from

/**
 * Failures are mapped through TaskOperationError.from, the same function toTaskItem uses for
 * exceptions carried on a response.
 */
internal class LoadTask(
    private val apolloClient: GraphQlClient,
    operationContext: OperationContext2,
    private val userSource: CrashReporter,
) : QueryOperation<LoadTaskParams, TaskItem, TaskOperationError>(
    TaskOperationError.Companion::from,
    operationContext
) {
    override val name: String = "LoadTask"

    override suspend fun createObservable(params: LoadTaskParams): Flow<TaskItem> {
        return apolloClient.query(LoadTaskQuery(params.taskId))
            .addExecutionContext(QueryExecutionContext())
            .toFlow()
            .combine(userSource.enabled) { response, featureEnabled ->
                response.toTaskItem(featureEnabled)
            }
    }

    /**
     * Exceptions are thrown rather than returned, so they end the flow and reach the operation's
     * error mapper.
     */
    private suspend fun ApolloResponseHolder<LoadTaskData>.toTaskItem(featureEnabled: Boolean): TaskItem {
        when {
            exception != null -> {
                throw TaskOperationError.from(exception!!)
            }

            else -> {
                val data = dataOrThrow()

                // The TaskItem is built with a null last activity, which is filled in by the copy
                // below.
                val task = data.task?.let { node ->
                    val fields = node.fields
                    val phoneNumber = node.phoneNumber
                    TaskItem(
                        fields.id,
                        fields.title,
                        fields.description,
                        fields.toDescriptionWithLink(),
                        fields.isCompleted,
                        fields.dueAt,
                        fields.assignee?.let { assignee ->
                            val user = assignee.user
                            // With no phone number on the task, the inbox check is skipped and the
                            // assignee is treated as valid unless removed from the workspace.
                            val phoneNumberId = phoneNumber?.id
                            TaskAssignee(
                                user.id,
                                user.firstName,
                                user.lastName,
                                user.pictureUrl,
                                when {
                                    // This case comes first, so a user removed from the workspace
                                    // reports that reason even if also missing from the inbox.
                                    user.removedFromWorkspace -> InvalidUserReason.RemovedFromWorkspace
                                    // The assignee must still be a member of the task's phone number inbox
                                    phoneNumberId != null -> {
                                        if (user.inboxes.none { inbox -> inbox.inbox?.phoneNumber?.node?.id == phoneNumberId }) {
                                            InvalidUserReason.RemovedFromInbox
                                        } else null
                                    }
                                    else -> null
                                }
                            )
                        },
                        fields.conversation?.let { it.node.toParticipants() },
                        phoneNumber?.let { ParticipantInfo(it.id, it.name, it.number) },
                        null
                    )
                } ?: throw TaskNotFound()

                // toLastActivity reads the task from data again rather than using the one mapped
                // above.
                return task.copy(lastActivity = data.toLastActivity(featureEnabled))
            }
        }
    }

    private fun ConversationNode.toParticipants(): TaskConversation {
        return TaskConversation(
            id,
            name,
            participants.mapNotNull { participant ->
                val contactParticipant = participant.contactParticipant
                if (contactParticipant != null) {
                    val number = contactParticipant.phoneNumber.number
                    val contact = contactParticipant.contact
                    if (contact != null) {
                        ContactParticipant(contact.id, contact.pictureUrl, contact.name, number)
                    } else {
                        // A contact participant without a contact keeps only its number, with no
                        // name or picture.
                        PhoneNumberParticipant(number, null, null)
                    }
                } else {
                    val phoneNumberParticipant = participant.phoneNumberParticipant
                    if (phoneNumberParticipant != null) {
                        val number = phoneNumberParticipant.phoneNumber.number
                        val profile = phoneNumberParticipant.profile
                        PhoneNumberParticipant(number, profile?.name, profile?.pictureUrl)
                    } else {
                        val userParticipant = participant.userParticipant
                        if (userParticipant != null) {
                            userParticipant.user?.let { user ->
                                val profile = user.profile
                                ParticipantInfo(
                                    id = user.id,
                                    name = user.name,
                                    role = user.role.value,
                                    contactName = profile?.name,
                                    pictureUrl = profile?.pictureUrl,
                                )
                            }
                        } else {
                            participant.externalParticipant?.node?.let {
                                ExternalParticipant(it.id, it.pictureUrl, it.name)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Builds the description from its parts when there are any, otherwise from the plain
     * description.
     */
    private fun TaskFields.toDescriptionWithLink(): TaskDescription? {
        val parts = descriptionParts
        if (parts.isNotEmpty()) {
            val text = parts.joinToString(separator = "") { it.text }
            // Each linked part covers the range its text takes up in the joined description
            val links = buildList {
                var start = 0
                for (part in parts) {
                    // For example, parts "See " and "docs", with a url on the second, give the
                    // text "See docs" and one link spanning 4 to 8.
                    val end = part.text.length + start
                    val url = part.link?.url
                    // An empty linked part has start equal to end, so no zero-length link is
                    // added.
                    if (url != null && start < end) {
                        add(DescriptionLink(url, start, end))
                    }
                    start = end
                }
            }
            return TaskDescription(text, links)
        }
        // Without parts the plain description carries no links, and the result is null when the
        // description is null too.
        return description?.let { TaskDescription(it, emptyList()) }
    }

    private suspend fun LoadTaskData.toLastActivity(featureEnabled: Boolean): ActivityItem? {
        // Returns null when there is no task or no activity.
        val activity = task?.let { it.fields.activity } ?: return null
        val message = activity.message
        // A message takes precedence over a call when both are present; the message body parts are
        // joined without a separator.
        if (message != null) {
            return MessageActivity(
                message.id,
                null,
                "",
                null,
                message.direction == ActivityDirection.INCOMING,
                message.createdAt,
                MessageBody(message.bodyParts.joinToString(separator = "") { it.text })
            )
        }
        // An activity with neither a message nor a call yields no last activity.
        val call = activity.call ?: return null
        return createCallActivity(
            call.status,
            call.id,
            me.id,
            null,
            "",
            null,
            call.direction == ActivityDirection.INCOMING,
            call.createdAt,
            "Sona",
            call.recording != null,
            featureEnabled
        )
    }
}
