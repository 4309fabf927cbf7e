/*
 * Stores activities, comments, reactions, conversations, scheduled messages and participant
 * statuses in the local Room database. Each method converts its API models to entities with the
 * matching as... call and passes them to a DAO. Most writes run inside
 * roomDatabase.transactionWithRelationships, so a parent row and its related rows are written
 * together. updateComment, updateCommentStatus, the participant-status writes, the many-argument
 * insertActivity and deleteComment call their DAO directly. observeCommentWithRelations returns a
 * stream through withFlow instead of a one-shot result.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.telmelia.storage.room.DatabaseProvider
import unnamed.ActivityApiEntity
import unnamed.ActivityCallStatusEntity
import unnamed.ActivityCommentApiEntity
import unnamed.ActivityEnrichment
import unnamed.ActivityEntity
import unnamed.ActivityResponseApiEntity
import unnamed.ActivityStorage
import unnamed.Conversation
import unnamed.ConversationAgentStatus
import unnamed.ConversationEntity
import unnamed.ConversationWithRelations
import unnamed.ReactionApiEntity
import unnamed.ScheduledMessageApiEntity
import unnamed.SnippetApiEntity
import unnamed.SocketReactionEntity
import unnamed.ServiceContext
import unnamed.CallLabelApiEntity
import com.telmelia.data.ParticipantStatus

/**
 * ActivityStorage backed by Room through DatabaseProvider for records and by DataStore preferences
 * for small counters and flags. Every operation is wrapped with a name and the caller's
 * ServiceContext.
 */
class CommunicationLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
    private val roomDatabase: DatabaseProvider,
): ActivityStorage {

    /**
     * Writes the base row for every activity in a single upsertAll call. It then goes through the
     * list again and writes the extra rows each subtype carries, such as metadata and label links
     * keyed by activity.id. All of this runs in one transaction, so a failure partway through does
     * not leave base rows without their related rows.
     */
    override suspend fun upsertActivities(context: ServiceContext, activities: List<ActivityApiEntity>) = measureDbQuery("CommunicationLocalDataSource_upsertActivities", context) {
        roomDatabase.transactionWithRelationships {
            roomDatabase.activityDao().upsertAll(activities.map { it.asEntity() })

            // Rows written per subtype: a call writes media, call status and labels; a message
            // writes metadata and media; a voicemail writes a voicemail row and media. Recording
            // and summary activities need nothing beyond the base row.
            activities.forEach { activity ->
                when (activity) {
                    is ActivityCallApiEntity -> {
                        // A call with null media writes no media row, but its call status is still
                        // upserted.
                        activity.media?.let { roomDatabase.activityDao().upsertActivityMedia(it.asActivityMedia()) }
                        roomDatabase.activityDao().upsertActivityCallStatus(activity.status.asActivityCallStatusEntity())
                        // Each label is written twice: once as a shared label row and once as a
                        // link row tying that label to this activity's id. A null labels list
                        // writes neither.
                        activity.labels?.forEach { label ->
                            roomDatabase.callLabelDao().insertCallLabel(label.asCallLabelEntity())
                            roomDatabase.callLabelDao().insertActivityCallLabel(label.asActivityCallLabelEntity(activity.id))
                        }
                    }
                    is ActivityMessageApiEntity -> {
                        // Message metadata is always written, because it is read without a null
                        // check. Media is optional and written only when present.
                        roomDatabase.activityDao().upsertActivityMetadata(activity.metadata.asActivityMetadata(activity.id))
                        activity.media?.let { roomDatabase.activityDao().upsertActivityMedia(it.asActivityMedia()) }
                    }
                    is ActivityCallRecordingApiEntity -> Unit
                    is ActivityCallSummaryApiEntity -> Unit
                    is ActivityVoicemailApiEntity -> {
                        // The voicemail row gets the media URL directly, and the full media row is
                        // written just after. With null media, mediaUrl is null and no media row
                        // is written.
                        roomDatabase.activityDao().upsertActivityVoicemail(
                            activityId = activity.id,
                            transcription = activity.transcription,
                            mediaUrl = activity.media?.url,
                        )
                        activity.media?.let { roomDatabase.activityDao().upsertActivityMedia(it.asActivityMedia()) }
                    }
                }
            }
        }
    }

    /**
     * Label rows are written first and then the activity, in one transaction. Only plain label
     * rows are stored here. Unlike upsertActivities, no activity-to-label link rows are created.
     */
    override suspend fun insertActivity(
        context: ServiceContext,
        activity: ActivityApiEntity,
        labels: ArrayList<CallLabelApiEntity>,
    ): Unit = measureDbQuery("CommunicationLocalDataSource_insertActivity", context) {
        roomDatabase.transactionWithRelationships {
            roomDatabase.callLabelDao().insertCallLabels(
                labels = labels.map { it.asCallLabelEntity() },
            )
            roomDatabase.activityDao().upsert(activity.asEntity())
        }
    }

    /**
     * Stores label rows only, with no activity attached. For example, an empty list runs an empty
     * transaction.
     */
    override suspend fun insertActivityCallLabels(
        context: ServiceContext,
        labels: ArrayList<CallLabelApiEntity>,
    ): Unit = measureDbQuery("CommunicationLocalDataSource_insertActivityCallLabels", context) {
        roomDatabase.transactionWithRelationships {
            roomDatabase.callLabelDao().insertCallLabels(
                labels = labels.map { it.asCallLabelEntity() },
            )
        }
    }

    /**
     * The comment, its reactions and its media go to the DAO in one call. Null reaction or media
     * lists become empty lists, so the DAO always gets non-null lists.
     */
    override suspend fun insertComment(
        context: ServiceContext,
        comment: ActivityCommentApiEntity,
    ): Unit = measureDbQuery("CommunicationLocalDataSource_insertComment", context) {
        roomDatabase.transactionWithRelationships {
            roomDatabase.commentDao().insertComment(
                comment = comment.asCommentEntity(),
                reactions = comment.reactions?.map { it.asReactionEntity() } ?: emptyList(),
                media = comment.media?.map { it.asActivityMedia() } ?: emptyList()
            )
        }
    }

    /**
     * Updates a comment by id with a new status and enrichment. There is no transaction wrapper
     * because this is a single DAO call.
     */
    override suspend fun updateComment(
        context: ServiceContext,
        commentId: String,
        status: String,
        enrichment: ActivityEnrichment
    ): Unit = measureDbQuery("CommunicationLocalDataSource_updateComment", context) {
        roomDatabase.commentDao().updateComment(commentId, status, enrichment)
    }

    /**
     * Changes only the status of the comment with this id. The enrichment is left as it is.
     */
    override suspend fun updateCommentStatus(
        context: ServiceContext,
        commentId: String,
        status: String
    ): Unit = measureDbQuery("CommunicationLocalDataSource_updateCommentStatus", context) {
        roomDatabase.commentDao().updateCommentStatus(
            commentId = commentId,
            status = status
        )
    }

    /**
     * Flattens an activity response and its optional nested collections into one DAO call. Both
     * tags and labels come from the same activity.call?.labels list, mapped to two entity types.
     * When call is null, tags, labels and participants are all empty.
     */
    override suspend fun insertActivity(context: ServiceContext, activity: ActivityResponseApiEntity): Unit = measureDbQuery("CommunicationLocalDataSource_insertActivity", context) {
        roomDatabase.transactionWithRelationships {
            roomDatabase.activityDao().insertActivityResponse(
                activity = activity.activity.asEntity(),
                reactions = activity.reactions?.map { it.asReactionEntity() } ?: emptyList(),
                links = activity.links?.map { it.asLinkEntity() } ?: emptyList(),
                tags = activity.call?.labels?.map { it.asTagEntity() } ?: emptyList(),
                labels = activity.call?.labels?.map { it.asCallLabelEntity() } ?: emptyList(),
                participants = activity.call?.participants?.map { it.asCallParticipantEntity() } ?: emptyList(),
                attachments = activity.attachments?.map { it.asImageEntity() } ?: emptyList(),
                comments = activity.comments?.map { it.asCommentEntity() } ?: emptyList(),
                media = activity.media?.map { it.asActivityMedia() } ?: emptyList(),
                notes = activity.notes?.map { it.asNoteEntity() } ?: emptyList(),
            )
        }
    }

    /**
     * Not a suspend function: it returns the DAO's observable query for this comment id, wrapped
     * by withFlow.
     */
    override fun observeCommentWithRelations(
        context: ServiceContext,
        commentId: String,
    ) = withFlow("CommunicationLocalDataSource_observeCommentWithRelations", context) {
        roomDatabase.commentDao().observeCommentWithRelationsById(commentId)
    }

    /**
     * Reactions received from the API go through insertReaction on the DAO.
     */
    override suspend fun insertReaction(context: ServiceContext, reaction: ReactionApiEntity): Unit = measureDbQuery("CommunicationLocalDataSource_insertReaction", context) {
        roomDatabase.transactionWithRelationships {
            roomDatabase.reactionDao().insertReaction(
                reaction = reaction.asReactionEntity()
            )
        }
    }

    /**
     * Reactions received over the socket use the DAO's upsert instead of insertReaction. A
     * repeated socket event therefore writes through upsert.
     */
    override suspend fun insertReaction(context: ServiceContext, reaction: SocketReactionEntity): Unit = measureDbQuery("CommunicationLocalDataSource_insertReaction", context) {
        roomDatabase.transactionWithRelationships {
            roomDatabase.reactionDao().upsert(
                reaction = reaction.asReactionEntity()
            )
        }
    }

    /**
     * sharedWithTeam is true exactly when shared is non-null. For example, shared = null gives
     * false, and any non-null value gives true.
     */
    override suspend fun insertConversations(context: ServiceContext, conversations: List<Conversation>): Unit = measureDbQuery("CommunicationLocalDataSource_insertConversations", context) {
        roomDatabase.transactionWithRelationships {
            roomDatabase.conversationDao().insertConversations(
                conversations = conversations.map { it.asEntity(sharedWithTeam = it.shared != null) }
            )
        }
    }

    /**
     * Related lists are passed through as they are, except two. Media is mapped to entities, and
     * notes, which come as groups each holding a notes list, are flattened into a single list.
     * Null media or notes stay null here; they are not replaced with empty lists.
     */
    override suspend fun insertConversation(
        context: ServiceContext,
        conversation: ConversationWithRelations,
    ): Unit = measureDbQuery("CommunicationLocalDataSource_insertConversation", context) {
        roomDatabase.transactionWithRelationships {
            roomDatabase.conversationDao().insertConversation(
                conversation = conversation.conversation,
                reactions = conversation.reactions,
                comments = conversation.comments,
                links = conversation.links,
                media = conversation.media?.map { it.asActivityMedia() },
                notes = conversation.notes?.flatMap { it.notes },
                voicemails = conversation.voicemails,
                participantsStatus = conversation.participantsStatus,
                scheduledMessages = conversation.scheduledMessages,
                suggestedTitle = conversation.suggestedTitle,
                labels = conversation.labels,
            )
        }
    }

    /**
     * Inserts only the conversation row, using the same sharedWithTeam rule as
     * insertConversations.
     */
    override suspend fun insertConversation(
        context: ServiceContext,
        conversation: Conversation,
    ): Unit = measureDbQuery("CommunicationLocalDataSource_insertConversation", context) {
        roomDatabase.transactionWithRelationships {
            roomDatabase.conversationDao().insertConversation(conversation.asEntity(sharedWithTeam = conversation.shared != null))
        }
    }

    /**
     * Updates the single conversation row, deriving sharedWithTeam from shared the same way as the
     * inserts.
     */
    override suspend fun updateConversation(
        context: ServiceContext,
        conversation: Conversation,
    ): Unit = measureDbQuery("CommunicationLocalDataSource_updateConversation", context) {
        roomDatabase.transactionWithRelationships {
            roomDatabase.conversationDao().updateConversation(conversation.asEntity(sharedWithTeam = conversation.shared != null))
        }
    }

    /**
     * Spreads the array into the DAO's vararg update, so every given entity is updated in one
     * call.
     */
    override suspend fun updateConversation(
        context: ServiceContext,
        conversations: Array<ConversationEntity>,
    ): Unit = measureDbQuery("CommunicationLocalDataSource_updateConversation", context) {
        roomDatabase.transactionWithRelationships {
            roomDatabase.conversationDao().updateConversation(*conversations)
        }
    }

    /**
     * The lookup runs inside a transaction. The return type is whatever getConversationById
     * returns.
     */
    override suspend fun getConversation(
        context: ServiceContext,
        conversationId: String,
    ) = measureDbQuery("CommunicationLocalDataSource_getConversation", context) {
        roomDatabase.transactionWithRelationships {
            roomDatabase.conversationDao().getConversationById(conversationId)
        }
    }

    /**
     * Deletes the conversation by id inside a transaction.
     */
    override suspend fun deleteConversation(
        context: ServiceContext,
        conversationId: String,
    ) = measureDbQuery("CommunicationLocalDataSource_deleteConversation", context) {
        roomDatabase.transactionWithRelationships {
            roomDatabase.conversationDao().deleteConversationById(conversationId)
        }
    }

    /**
     * Converts and inserts one scheduled message.
     */
    override suspend fun insertScheduledMessage(context: ServiceContext, scheduledMessage: ScheduledMessageApiEntity): Unit = measureDbQuery("CommunicationLocalDataSource_insertScheduledMessage", context) {
        roomDatabase.transactionWithRelationships {
            roomDatabase.scheduledMessageDao().insertScheduledMessage(
                scheduledMessage = scheduledMessage.asScheduledMessageEntity()
            )
        }
    }

    /**
     * Replaces all scheduled messages of one conversation. Existing rows for conversationId are
     * deleted first, then the given list is inserted, both in one transaction. An empty list
     * leaves that conversation with no scheduled messages.
     */
    override suspend fun insertScheduledMessages(context: ServiceContext, conversationId: String, scheduledMessages: ArrayList<ScheduledMessageApiEntity>): Unit = measureDbQuery("CommunicationLocalDataSource_insertScheduledMessages", context) {
        roomDatabase.transactionWithRelationships {
            roomDatabase.scheduledMessageDao().deleteScheduledMessagesByConversationId(
                conversationId = conversationId
            )
            roomDatabase.scheduledMessageDao().insertScheduledMessages(
                scheduledMessages = scheduledMessages.map { it.asScheduledMessageEntity() }
            )
        }
    }

    /**
     * Runs without a transaction wrapper, so each user's delete and insert are separate DAO calls.
     * Each user's old statuses are always deleted first. For example, empty onNumbers with one
     * offNumber deletes and then reinserts, while both lists empty only deletes.
     */
    override suspend fun insertConversationParticipantStatuses(
        context: ServiceContext,
        participantStatuses: List<ParticipantStatus>,
    ): Unit = measureDbQuery("CommunicationLocalDataSource_insertParticipantStatus", context) {
        participantStatuses.forEach { status ->
            if (status.onNumbers.isNotEmpty() || status.offNumbers.isNotEmpty()) {
                roomDatabase.participantStatusDao().deleteStatusesByUserId(status.userId)
                roomDatabase.participantStatusDao().insertParticipantStatuses(status.asParticipantStatusWithRelations())
            } else roomDatabase.participantStatusDao().deleteStatusesByUserId(status.userId)
        }
    }

    /**
     * Takes an activity that is already an entity plus its related API lists, converts each list,
     * and stores everything through communicationDao().insert. callStatus is passed on as it is.
     * This overload adds no transaction wrapper of its own.
     */
    override suspend fun insertActivity(
        context: ServiceContext,
        activity: ActivityEntity,
        reactions: List<ReactionApiEntity>,
        links: List<LinkApiEntity>,
        tags: List<TagApiEntity>,
        participants: List<CallParticipantApiEntity>,
        attachments: List<ImageApiEntity>,
        labels: List<CallLabelApiEntity>,
        comments: List<ActivityCommentApiEntity>,
        media: List<MediaApiEntity>,
        notes: List<NoteApiEntity>,
        callStatus: ActivityCallStatusEntity
    ) = measureDbQuery("CommunicationLocalDataSource_insertActivity", context) {
        roomDatabase.communicationDao().insert(
            activity = activity,
            reactions = reactions.map { it.asReactionEntity() },
            links = links.map { it.asLinkEntity() },
            tags = tags.map { it.asTagEntity() },
            participants = participants.map { it.asCallParticipantEntity() },
            attachments = attachments.map { it.asImageEntity() },
            labels = labels.map { it.asCallLabelEntity() },
            comments = comments.map { it.asCommentEntity() },
            media = media.map { it.asActivityMedia() },
            notes = notes.map { it.asNoteEntity() },
            callStatus = callStatus
        )
    }

    /**
     * Deletes the comment with this id through a single DAO call, with no transaction wrapper.
     */
    override suspend fun deleteComment(context: ServiceContext, id: String): Unit = measureDbQuery("CommunicationLocalDataSource_deleteComment", context) {
        roomDatabase.commentDao().deleteComment(id)
    }
}
