package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.telmelia.network.api.model.response.communication.ActivityResponse
import com.telmelia.storage.room.OpenPhoneDatabase

/**
 * A call's AI summary as the activity sync stores it: the `call_summary` row with its points
 * (`call_summary_item`) and next steps (`call_summary_next_step`), in the server's order. The
 * server's summary carries no title.
 */
data class CallSummaryRows(
    val summary: CallSummaryEntity,
    val items: List<CallSummaryItemEntity>,
    val nextSteps: List<CallSummaryNextStepEntity>,
)

/** The activity's call summary (the API's `callSummary`), or null when the server sent none. */
fun ActivityResponse.toCallSummaryRows(): CallSummaryRows? = callSummary?.let { summary ->
    CallSummaryRows(
        CallSummaryEntity(id, null),
        summary.summary.orEmpty().mapIndexed { position, content -> CallSummaryItemEntity(id, content, position) },
        summary.nextSteps.orEmpty().mapIndexed { position, content -> CallSummaryNextStepEntity(id, content, position) },
    )
}

/**
 * Stores [summaries] through the database's insert statements for them (MultiEntityInsertionAdapter
 * 18, 19, 20), each replacing the points and next steps its call had.
 */
suspend fun OpenPhoneDatabase.insertCallSummaries(summaries: List<CallSummaryRows>) {
    if (summaries.isEmpty()) return
    performSuspending(this, false, true) { connection: SQLiteConnection ->
        summaries.forEach { rows ->
            val activityId = rows.summary.activityId
            connection.delete("DELETE FROM `call_summary_item` WHERE `activityId` = ?", activityId)
            connection.delete("DELETE FROM `call_summary_next_step` WHERE `activityId` = ?", activityId)
            MultiEntityInsertionAdapter(18).insert(connection, rows.summary)
            MultiEntityInsertionAdapter(19).insert(connection, rows.items)
            MultiEntityInsertionAdapter(20).insert(connection, rows.nextSteps)
        }
    }
}

private fun SQLiteConnection.delete(sql: String, activityId: String) {
    val statement = prepare(sql)
    try {
        statement.bindText(1, activityId)
        statement.step()
    } finally {
        statement.close()
    }
}
