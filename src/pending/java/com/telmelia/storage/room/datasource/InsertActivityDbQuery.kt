/*
 * Writes one activity and its related rows to the local Room database in a single call. The
 * database comes from the first value that the provider's flow emits. The activity's reference
 * pair is saved before the activity is inserted along with its child lists. Attachment entities
 * become local attachment rows keyed by the activity's id, and the optional call status becomes a
 * list of zero or one item.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ActivityDao
import kotlinx.coroutines.flow.first
import unnamed.ActivityData
import unnamed.ActivityCallStatusRow
import unnamed.ActivityLocalAttachmentEntity
import unnamed.ActivityReference
import com.telmelia.storage.room.datasource.DbScope
import unnamed.LocalAttachmentApiEntity

internal suspend inline fun DbScope.insertActivityDbQuery(
    databaseProvider: CommunicationLocalDataSourceImpl,
    request: ActivityData,
    activities: List<LocalAttachmentApiEntity>,
    links: List<*>,
    tags: List<*>,
    participants: List<*>,
    attachments: List<*>,
    reactions: List<*>,
    mentions: List<*>,
    labels: List<*>,
    extras: List<*>,
    optionalItem: ActivityCallStatusRow?,
)
 {
    with(databaseProvider) {
        // first() suspends until the flow emits once, and any later emissions are ignored.
        val database: OpenPhoneDatabase = this.databaseProvider.databaseFlow().first()
        val dao: ActivityDao = database.activityDao()
        dao.saveActivityReference(ActivityReference(request.id, request.referenceId))
        dao.insertActivity(
            activity = request,
            activityAttachmentDataItems = activities.map {
                // Each row takes request.id as its activityId, which ties it to the parent
                // activity.
                ActivityLocalAttachmentEntity(
                    uniqueId = it.id,
                    activityId = request.id,
                    type = it.type,
                    uri = it.uri,
                    file = it.file,
                    duration = it.duration,
                    size = it.size
                )
            },
            activityLinkDataItems = links,
            activityTagDataItems = tags,
            activityParticipantDataItems = participants,
            activityTranscriptDataItems = attachments,
            activityReactionDataItems = reactions,
            activityMentionDataItems = mentions,
            activityLabelDataItems = labels,
            activityExtraDataItems = extras,
            callStatusOptional = listOfNotNull(optionalItem)
        )
    }
}
