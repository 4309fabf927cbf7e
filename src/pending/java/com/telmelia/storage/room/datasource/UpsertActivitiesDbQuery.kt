/*
 * Persists a batch of activity API responses into the Room database. Invoking the query waits for
 * the first database emitted by the owner's room holder and obtains the activity DAO. It then
 * upserts one base row per activity. Finally it flattens each activity's media, comment reactions,
 * comments, comment media, labels and call status into row lists and passes them all to one
 * relation upsert. The base rows are written in their own call before the relation call.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ActivityDao
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import kotlinx.coroutines.flow.first
import unnamed.AccountSettingsRelationLoader
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentLoader
import unnamed.ActivityEntityRow
import unnamed.ActivityResponseApiEntity
import unnamed.ActivityTagMapper
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.ComposeComponents2Placeholder
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import unnamed.ConversationDao
import unnamed.DaoHolder
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder6
import com.telmelia.storage.room.datasource.DbScope
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.ViewModelHolder
import unnamed.toCrossRef
import unnamed.toEntity
import unnamed.toRelationEntity

/**
 * Keeps the owning data source only to reach its room holder, along with the activities list given
 * at construction; each invoke repeats the whole write for that list.
 */
internal class UpsertActivitiesDbQuery(
    private val outer: CommunicationLocalDataSourceImpl,
    private val activities: List<ActivityResponseApiEntity>,
) {
    /**
     * An empty activities list still leads to both DAO calls, each receiving empty lists.
     */
    suspend operator fun invoke(scope: DbScope) {
        // Suspends until the room holder's state flow emits, then uses that first database; later
        // emissions play no part in this call.
        val room: OpenPhoneDatabase = outer.roomHolder.observeState().first()
        // Resolves the requested DAO type from the database
        val activityDao = when (ActivityDao::class) {
            AccountSettingsRelationLoader::class -> room.accountSettingsRelationLoader() as ActivityDao
            RoomStoreHolder::class -> room.roomStoreHolder() as ActivityDao
            ConversationDao::class -> room.conversationDao() as ActivityDao
            ActivityCommentLoader::class -> room.activityCommentLoader() as ActivityDao
            // The when subject is always ActivityDao::class, so this branch is the one selected
            // and the result is the database's activityDao().
            ActivityDao::class -> room.activityDao() as ActivityDao
            RoomDatabaseHolder2::class -> room.roomDatabaseHolder2() as ActivityDao
            CallDao::class -> room.callDao() as ActivityDao
            DatabaseHolder6::class -> room.databaseHolder6() as ActivityDao
            BlockedNumberDao::class -> room.blockedNumberDao() as ActivityDao
            StorageHolder::class -> room.storageHolder() as ActivityDao
            BatchRelationLoader::class -> room.batchRelationLoader() as ActivityDao
            CallFiltersDao::class -> room.callFiltersDao() as ActivityDao
            DaoHolder::class -> room.daoHolder() as ActivityDao
            ContactDataLoader::class -> room.contactDataLoader() as ActivityDao
            RoomDatabaseHolder::class -> room.roomDatabaseHolder() as ActivityDao
            RelationBatchLoader::class -> room.relationBatchLoader() as ActivityDao
            ConversationFiltersDao::class -> room.conversationFiltersDao() as ActivityDao
            ViewModelHolder::class -> room.viewModelHolder() as ActivityDao
            PhoneNumberPresenceDao::class -> room.phoneNumberPresenceDao() as ActivityDao
            ActivityAuthorDao::class -> room.activityAuthorDao() as ActivityDao
            PhoneNumberDao_Impl::class -> room.phoneNumberDao() as ActivityDao
            PendingCacheHolder::class -> room.pendingCacheHolder() as ActivityDao
            DatabaseHolder4::class -> room.databaseHolder4() as ActivityDao
            RegistrationProfileDao::class -> room.registrationProfileDao() as ActivityDao
            ScheduledMessageDao::class -> room.scheduledMessageDao() as ActivityDao
            ComposeComponents2Placeholder::class -> room.composeComponents2Placeholder() as ActivityDao
            ActivityTagMapper::class -> room.activityTagMapper() as ActivityDao
            ScheduleDao::class -> room.scheduleDao() as ActivityDao
            DatabaseCache::class -> room.databaseCache() as ActivityDao
            TemplateDao::class -> room.templateDao() as ActivityDao
            TollFreeNumberRegistrationDao::class -> room.tollFreeNumberRegistrationDao() as ActivityDao
            ContactGroupDao::class -> room.contactGroupDao() as ActivityDao
            TransactionProcessorDao::class -> room.transactionProcessorDao() as ActivityDao
            AttachmentDao::class -> room.attachmentDao() as ActivityDao
            RoomCacheHolder2::class -> room.roomCacheHolder2() as ActivityDao
            DatabaseHolder2::class -> room.databaseHolder2() as ActivityDao
            else -> throw IllegalArgumentException("Not implemented dao mapping for ${ActivityDao::class}")
        }
        // One base row per activity, holding only its id and creation time; a duplicated activity
        // in the input yields a duplicated row here.
        val activityRows = activities.map { ActivityEntityRow(it.id, it.createdAt) }
        // Runs before the relation upsert, whose rows refer to activities by id.
        activityDao.upsertActivityEntities(activityRows)

        // A null media list counts as empty, so an activity without media adds no rows.
        val mediaRows = activities.flatMap { activity ->
            (activity.media ?: emptyList()).map {
                it.toEntity(activityId = activity.id)
            }
        }

        // Reactions are keyed by the owning activity's id rather than the comment's id, so every
        // reaction on every comment of one activity carries the same key.
        val reactionRows = activities.flatMap { activity ->
            activity.comments.flatMap { comment ->
                comment.reactions.map { reaction ->
                    reaction.toEntity(activityId = activity.id)
                }
            }
        }

        // Comment media are keyed by comment id instead of activity id, unlike activity media and
        // reactions.
        val commentMediaRows = activities.flatMap { activity ->
            activity.comments.flatMap { comment ->
                comment.media.map { mediaItem ->
                    mediaItem.toEntity(commentId = comment.id)
                }
            }
        }

        val relationRows = activities.map { it.toRelationEntity() }
        // Each label becomes one cross-reference row, converted without an activity id argument.
        val labelRows = activities.flatMap { activity ->
            activity.labels.map { label ->
                label.toCrossRef()
            }
        }
        // Activity media and reactions share the single media parameter, media first; for example,
        // an activity with 2 media and one comment with 3 reactions gives 5 entries, the 2 media
        // followed by the 3 reactions.
        val mediaCombinedRows = mediaRows + reactionRows

        // One row per comment across all activities, kept in activity order and then comment
        // order.
        val commentRows = activities.flatMap { activity ->
            activity.comments.map { it.toEntity() }
        }

        // Activities whose call status is null are skipped, so 3 activities where only one has a
        // call status yield a single row.
        val callStatusRows = activities.mapNotNull { activity ->
            activity.callStatus?.toEntity(activityId = activity.id)
        }

        // All child collections go to the DAO in one call, and the named arguments keep activity
        // media and comment media in separate parameters.
        activityDao.upsertActivityRelations(
            relations = relationRows,
            labels = labelRows,
            media = mediaCombinedRows,
            comments = commentRows,
            commentMedia = commentMediaRows,
            callStatuses = callStatusRows
        )
    }
}
