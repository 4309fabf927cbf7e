/*
 * Stores a call's summary in one write transaction. First it deletes the call's old points and
 * next steps, keyed by the summary's activityId. Then it inserts the summary, its points and its
 * next steps through three insert adapters. deleteByActivityId, which the transcript code also
 * uses, runs a one-parameter delete and closes its statement even when the step throws.
 */
package com.telmelia.storage.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import unnamed.CallSummaryEntity
import unnamed.CallSummaryItemEntity
import unnamed.CallSummaryNextStepEntity
import unnamed.MultiEntityInsertionAdapter

/** The insert statements of the summary tables are the database's own (MultiEntityInsertionAdapter 18-20). */
class CallSummaryDao_Impl(val database: RoomDatabase) : CallSummaryDao {

    /**
     * The casts are unchecked because of type erasure, so the element type rests on the adapter
     * index chosen here.
     */
    @Suppress("UNCHECKED_CAST")
    private val summaryInsertAdapter = MultiEntityInsertionAdapter(18) as EntityInsertAdapter<CallSummaryEntity>

    @Suppress("UNCHECKED_CAST")
    private val itemInsertAdapter = MultiEntityInsertionAdapter(19) as EntityInsertAdapter<CallSummaryItemEntity>

    @Suppress("UNCHECKED_CAST")
    private val nextStepInsertAdapter = MultiEntityInsertionAdapter(20) as EntityInsertAdapter<CallSummaryNextStepEntity>

    override suspend fun insertCallSummary(
        summary: CallSummaryEntity,
        items: List<CallSummaryItemEntity>,
        nextSteps: List<CallSummaryNextStepEntity>,
    ) = performSuspending(database, false, true) { connection ->
        connection.deleteByActivityId("DELETE FROM `call_summary_item` WHERE `activityId` = ?", summary.activityId)
        // The deletes come before the inserts so the new rows survive. A call with three old
        // points and two new ones ends up with two.
        connection.deleteByActivityId("DELETE FROM `call_summary_next_step` WHERE `activityId` = ?", summary.activityId)
        summaryInsertAdapter.insert(connection, summary)
        itemInsertAdapter.insert(connection, items)
        nextStepInsertAdapter.insert(connection, nextSteps)
    }
}

/** Runs a delete of one call's rows, the activity id bound. */
internal fun SQLiteConnection.deleteByActivityId(sql: String, activityId: String) {
    val statement = prepare(sql)
    try {
        statement.bindText(1, activityId)
        statement.step()
    } finally {
        statement.close()
    }
}
