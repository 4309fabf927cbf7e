package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ActivityDao
import kotlinx.coroutines.flow.first
import unnamed.ActivityEntityRow
import unnamed.ActivityResponseApiEntity
import com.telmelia.storage.room.datasource.DbScope
import unnamed.toCrossRef
import unnamed.toEntity
import unnamed.toRelationEntity

/**
 * Writes one batch of API activities and everything hanging off them. An empty list still reaches
 * both DAO calls, just with empty row lists.
 */
internal class UpsertActivitiesDbQuery(
    private val outer: CommunicationLocalDataSourceImpl,
    private val activities: List<ActivityResponseApiEntity>,
) {
    suspend operator fun invoke(scope: DbScope) {
        // Suspends until the holder emits a database, then uses only that first instance for the
        // whole write.
        val room: OpenPhoneDatabase = outer.roomHolder.observeState().first()
        // Resolves the requested DAO type from the database
        val activityDao = when (ActivityDao::class) {
            ActivityDao::class -> room.activityDao() as ActivityDao
            else -> throw IllegalArgumentException("Not implemented dao mapping for ${ActivityDao::class}")
        }
        // Parent activity rows are written in their own call before any dependent row. Every
        // dependent list below is keyed by activity.id or a comment id, so keep this order.
        val activityRows = activities.map { ActivityEntityRow(it.id, it.createdAt) }
        activityDao.upsertActivityEntities(activityRows)

        // A null media list is treated as empty, so that activity adds no media rows.
        val mediaRows = activities.flatMap { activity ->
            (activity.media ?: emptyList()).map {
                it.toEntity(activityId = activity.id)
            }
        }

        // Reactions are keyed to the activity, not to their comment. For example, two comments
        // with 3 and 1 reactions give 4 rows, all carrying the parent activity's id.
        val reactionRows = activities.flatMap { activity ->
            activity.comments.flatMap { comment ->
                comment.reactions.map { reaction ->
                    reaction.toEntity(activityId = activity.id)
                }
            }
        }

        // Comment attachments are keyed by comment id and go in their own list, apart from
        // activity-level media.
        val commentMediaRows = activities.flatMap { activity ->
            activity.comments.flatMap { comment ->
                comment.media.map { mediaItem ->
                    mediaItem.toEntity(commentId = comment.id)
                }
            }
        }

        // One relation row per activity, in the same order as the input.
        val relationRows = activities.map { it.toRelationEntity() }
        val labelRows = activities.flatMap { activity ->
            activity.labels.map { label ->
                label.toCrossRef()
            }
        }
        // Reactions travel in the same media argument as activity media, with activity media
        // first.
        val mediaCombinedRows = mediaRows + reactionRows

        val commentRows = activities.flatMap { activity ->
            activity.comments.map { it.toEntity() }
        }

        // Activities without a call status produce no row, so this list can be shorter than
        // activities.
        val callStatusRows = activities.mapNotNull { activity ->
            activity.callStatus?.toEntity(activityId = activity.id)
        }

        // All dependent rows go to the DAO in one call, so they are written together after the
        // activity rows.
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
