/*
 * Streams the scheduled messages for one key from a database's DAO to a collector, turning each
 * stored row into ScheduledMessageWithHydratedData.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ScheduledMessageDao
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// Observes the scheduled messages for the given key on each database that is emitted
class ScheduledMessagesObserveQuery(
    private val databaseProvider: DatabaseProvider,
    private val key: String
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<ScheduledMessageWithHydratedData>>,
        database: OpenPhoneDatabase
    ) {
        val dao = database.scheduledMessageDao() as ScheduledMessageDao
        // distinctUntilChanged runs before map, so a list equal to the previous one is dropped and
        // never hydrated again; an empty list passes through as an empty list.
        val flow = dao.observeScheduledMessages(key).distinctUntilChanged()
        // emitAll keeps invoke suspended until the mapped flow finishes or the calling coroutine
        // is cancelled.
        collector.emitAll(
            flow.map { messages -> messages.map { it.toScheduledMessageWithHydratedData() } }
        )
    }
}
