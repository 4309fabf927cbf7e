/*
 * Turns a DAO flow of raw comment rows for one query key into a flow of built comments, forwarded
 * into a caller-supplied collector. The caller passes both the collector and an open database on
 * every call. Each row becomes one comment, built with empty local media, attachment, reaction and
 * metadata lists and no quoted message.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ActivityCommentsDao
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// Observes activity comments together with their media, attachments, reactions and local metadata
class ObserveCommentsQuery(
    private val roomDatabase: DatabaseProvider,
    private val queryKey: String,
) {
    /**
     * Suspends until the DAO flow ends or the caller is cancelled, because emitAll collects the
     * whole upstream. The cast throws if the DAO has another type.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(collector: FlowCollector<Any?>, db: OpenPhoneDatabase) {
        // The DAO is resolved from the database handed in on each emission
        val activityCommentsRoomDao = db.activityCommentsDao() as ActivityCommentsDao
        // Equal consecutive row lists are skipped, so an unchanged re-query emits nothing. Three
        // rows yield three comments, and an empty list yields an empty list.
        collector.emitAll(
            activityCommentsRoomDao.observeComments(queryKey)
                .distinctUntilChanged()
                .map { rawMessages ->
                    rawMessages.map { rawMessage ->
                        buildActivityComment(
                            ActivityCommentRawMessagesData(
                                rawMessages = listOf(rawMessage),
                                localMedia = emptyList(),
                                localAttachments = emptyList(),
                                localReactions = emptyList(),
                                localMetadataList = emptyList(),
                                localQuotedMessage = null,
                            ),
                        )
                    }
                },
        )
    }
}
