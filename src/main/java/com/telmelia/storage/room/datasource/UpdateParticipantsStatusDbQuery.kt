/*
 * Sets the status column of every CallParticipant row whose id is in the given list, building an
 * UPDATE with one bind placeholder per id and running it through Room on the data source's current
 * database.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.dao.CallDao
import kotlinx.coroutines.flow.first
import androidx.room.util.performSuspending

suspend fun updateParticipantsStatusDbQuery(
    dataSource: CallLocalDataSourceImpl,
    participantIds: List<String>,
    status: String
) {
    // Suspends until the observed database state emits once, then uses that instance.
    val database = dataSource.database.observeState().first()
    val callDao: CallDao = database.callDao()
    val queryBuilder = StringBuilder()
    queryBuilder.append("UPDATE CallParticipant SET status = ? WHERE id in (")
    val argsCount = participantIds.size
    // One comma-separated bind placeholder per participant id
    for (i in 0 until argsCount) {
        queryBuilder.append("?")
        if (i < argsCount - 1) {
            queryBuilder.append(",")
        }
    }
    queryBuilder.append(")")
    val sql = queryBuilder.toString()
    performSuspending(database, false, true) { connection ->
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, status)
            // Position 1 holds the status, so ids start at 2; for ids [a, b], a binds to 2 and b
            // to 3.
            participantIds.forEachIndexed { index, id -> statement.bindText(index + 2, id) }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
