package unnamed

import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.telmelia.storage.room.DatabaseProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A call activity's stored AI summary: its title, points and next steps in position order, and
 * whether an AI agent handled the call (as ConversationActivity2.isAiHandled: answered by an
 * SYU... id or handled by "ai-agent" in its meta).
 */
data class StoredCallSummary(
    val activityId: String,
    val createdAt: String,
    val title: String?,
    val points: List<String>,
    val nextSteps: List<String>,
    val isAiHandled: Boolean,
    val transcript: List<StoredTranscriptLine> = emptyList(),
    val labels: List<CallLabelEntity> = emptyList(),
)

/**
 * One line of a call's stored transcript (`call_transcript_dialog_item`): who spoke (the member's
 * name when the line names a stored member, else the line's identifier) and when, in seconds.
 */
data class StoredTranscriptLine(val speaker: String, val content: String, val startTimeInSeconds: Double)

/**
 * Observes the stored AI summary of one call activity (the id in the box), with its stored
 * transcript and the labels the call carries, for the call summary details screen: null while the activity or its summary
 * (call_summary) is not stored, and again after each change of the summary tables.
 * It reads the rows that sync stores.
 */
class UserRepository(private val databaseProvider: DatabaseProvider) {
    fun observe(params: ValueBox<String>, serviceContext: ServiceContext?): Flow<StoredCallSummary?> = flow {
        val db = databaseProvider.observeState().first()
        val tables = arrayOf("Activity", "call_summary", "call_summary_item", "call_summary_next_step", "call_transcript_dialog_item", "Member")
        emitAll(combine(createFlow(db, true, tables) { connection -> read(connection, params.value) },
            db.callLabelDao().observeActivityCallLabels(params.value)) { summary, labels -> summary?.copy(labels = labels) })
    }

    private fun read(connection: SQLiteConnection, activityId: String): StoredCallSummary? {
        val summary = connection.prepare(
            "SELECT `Activity`.`createdAt`, `call_summary`.`title`, `Activity`.`answeredBy`, `Activity`.`meta` FROM `Activity` " +
                "INNER JOIN `call_summary` ON `call_summary`.`activityId` = `Activity`.`id` WHERE `Activity`.`id` = ?",
        )
        val (createdAt, title, isAiHandled) = try {
            summary.bindText(1, activityId)
            if (!summary.step()) return null
            val answeredBy = if (summary.isNull(2)) null else summary.getText(2)
            val meta = if (summary.isNull(3)) null else summary.getText(3)
            val handledBy = meta?.let { runCatching { Json.parseToJsonElement(it).jsonObject["handledBy"]?.jsonPrimitive?.content }.getOrNull() }
            Triple(summary.getText(0), if (summary.isNull(1)) null else summary.getText(1),
                answeredBy?.startsWith("SYU") == true || handledBy == "ai-agent")
        } finally {
            summary.close()
        }
        return StoredCallSummary(
            activityId, createdAt, title,
            readContents(connection, "call_summary_item", activityId),
            readContents(connection, "call_summary_next_step", activityId),
            isAiHandled,
            readTranscript(connection, activityId),
        )
    }

    private fun readTranscript(connection: SQLiteConnection, activityId: String): List<StoredTranscriptLine> {
        val statement = connection.prepare(
            "SELECT `d`.`identifier`, `d`.`content`, `d`.`startTimeInSeconds`, `m`.`firstName`, `m`.`lastName` " +
                "FROM `call_transcript_dialog_item` AS `d` LEFT JOIN `Member` AS `m` ON `m`.`id` = `d`.`userId` " +
                "WHERE `d`.`activityId` = ? ORDER BY `d`.`startTimeInSeconds`",
        )
        try {
            statement.bindText(1, activityId)
            val lines = ArrayList<StoredTranscriptLine>()
            while (statement.step()) {
                val memberName = listOfNotNull(
                    if (statement.isNull(3)) null else statement.getText(3),
                    if (statement.isNull(4)) null else statement.getText(4),
                ).joinToString(" ").ifBlank { null }
                val speaker = memberName ?: if (statement.isNull(0)) "" else statement.getText(0)
                lines += StoredTranscriptLine(speaker, statement.getText(1), statement.getDouble(2))
            }
            return lines
        } finally {
            statement.close()
        }
    }

    private fun readContents(connection: SQLiteConnection, table: String, activityId: String): List<String> {
        val statement = connection.prepare("SELECT `content` FROM `$table` WHERE `activityId` = ? ORDER BY `position`")
        try {
            statement.bindText(1, activityId)
            val contents = ArrayList<String>()
            while (statement.step()) {
                if (!statement.isNull(0)) contents += statement.getText(0)
            }
            return contents
        } finally {
            statement.close()
        }
    }
}
