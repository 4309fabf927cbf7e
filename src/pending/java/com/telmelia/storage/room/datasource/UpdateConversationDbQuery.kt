package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import unnamed.ConversationApiEntity
import com.telmelia.storage.room.dao.ConversationDao
import com.telmelia.storage.room.datasource.DbScope
import unnamed.UpdateRow
import unnamed.throwIllegalArgument

/**
 * Writes every given ConversationApiEntity to the conversation table as an UpdateRow, all in a
 * single update call. The query returns nothing.
 */
internal class UpdateConversationDbQuery(
    private val source: CommunicationLocalDataSourceImpl,
    private val queryArguments: Array<ConversationApiEntity>
) : DbQuery<Unit>() {
    override suspend fun DbScope.run() {
        // first() suspends until the holder's state emits, then takes that one value and stops
        // collecting, so a later database swap does not affect this run.
        val dao = source.roomHolder.state.first()
        // Resolves the requested DAO type to the matching database accessor
        when (ConversationDao::class) {
            // The subject is fixed to ConversationDao::class, so this branch is the one taken. The
            // cast only succeeds if conversationDao() returns a ConversationDao; otherwise it
            // throws ClassCastException before any row is written.
            ConversationDao::class -> {
                dao.conversationDao() as ConversationDao
            }
            else -> throwIllegalArgument("Not implemented dao mapping for ${ConversationDao::class}")
        }.update(
            *queryArguments.map {
                // Builds one row per entity, keeping the order of queryArguments. For example,
                // three entities become three rows, passed as three vararg arguments to one update
                // call. Server ids move into the *CloudId fields: id becomes conversationCloudId,
                // lastActivityId becomes lastActivityCloudId, userId becomes userCloudId,
                // phoneNumberId becomes phoneNumberCloudId, and directNumberId becomes
                // directNumberCloudId. All other fields are copied under the same name. Nullable
                // values go through as they are, so a null in the entity is written as null rather
                // than keeping the stored value, unless update itself treats nulls differently.
                UpdateRow(
                    conversationCloudId = it.id,
                    lastActivityCloudId = it.lastActivityId,
                    lastActivityAt = it.lastActivityAt,
                    deletedAt = it.deletedAt,
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt,
                    snoozedUntil = it.snoozedUntil,
                    mutedUntil = it.mutedUntil,
                    unreadActivities = it.unreadActivities,
                    unreadCount = it.unreadCount,
                    userCloudId = it.userId,
                    phoneNumberCloudId = it.phoneNumberId,
                    directNumberCloudId = it.directNumberId,
                    sid = it.sid,
                    phoneNumber = it.phoneNumber,
                    name = it.name,
                    isLocalDraft = it.isLocalDraft,
                    isLikelySpam = it.isLikelySpam,
                )
            }.toTypedArray()
        )
    }
}
