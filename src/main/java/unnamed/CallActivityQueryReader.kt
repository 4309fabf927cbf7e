package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.data.ActivityType
import com.telmelia.storage.room.dao.ActivityDao_Impl
import com.telmelia.storage.room.OpenPhoneDatabase

/**
 * Runs the call list's page query. It binds the
 * values in the order of the query's placeholders (the labels, the label count for HAVING, the
 * number for `to` and `from`, the filter gates, the label count again as the label gate, then
 * LIMIT and OFFSET) and reads each row as a call list item: the other party is named after the
 * stored contact with that number, else by the number; with the call's stored status and, for a
 * voicemail, the status of the call it follows (activity_parent_id). The conversation is not read
 * and stays null.
 */
internal class CallActivityQueryReader(
    private val sql: String,
    private val labels: List<String>,
    private val havingCount: Int,
    private val labelCount: Int,
    private val phoneNumber: String,
    private val isMissedActive: Boolean,
    private val isVoicemailActive: Boolean,
    private val direction: String,
    private val isUnrespondedActive: Boolean,
    private val openFilter: String,
    private val isHandledByAiAgentActive: Boolean,
    private val limit: Int,
    private val offset: Int,
    private val db: RoomDatabase,
) : (SQLiteConnection) -> List<CallActivityListItem> {

    override fun invoke(connection: SQLiteConnection): List<CallActivityListItem> {
        val activityDao = (db as OpenPhoneDatabase).activityDao() as ActivityDao_Impl
        val statement = connection.prepare(sql)
        val rows = ArrayList<Pair<ActivityEntity, Boolean>>()
        try {
            var index = 1
            labels.forEach { statement.bindText(index++, it) }
            statement.bindLong(index++, havingCount.toLong())
            statement.bindText(index++, phoneNumber)
            statement.bindText(index++, phoneNumber)
            statement.bindLong(index++, if (isMissedActive) 1 else 0)
            statement.bindLong(index++, if (isVoicemailActive) 1 else 0)
            statement.bindText(index++, direction)
            statement.bindText(index++, direction)
            statement.bindLong(index++, if (isUnrespondedActive) 1 else 0)
            repeat(3) { statement.bindText(index++, openFilter) }
            statement.bindLong(index++, labelCount.toLong())
            statement.bindLong(index++, if (isHandledByAiAgentActive) 1 else 0)
            statement.bindLong(index++, limit.toLong())
            statement.bindLong(index, offset.toLong())
            val unresponded = getColumnIndexOrThrow(statement, "isUnresponded")
            while (statement.step()) {
                rows += activityDao.readActivity(statement) to (statement.getLong(unresponded) != 0L)
            }
        } finally {
            statement.close()
        }
        return rows.map { (activity, isUnresponded) -> toListItem(connection, activityDao, activity, isUnresponded) }
    }

    private fun toListItem(connection: SQLiteConnection, activityDao: ActivityDao_Impl, activity: ActivityEntity, isUnresponded: Boolean): CallActivityListItem {
        val incoming = activity.direction == "incoming"
        val otherParty = if (incoming) activity.from else activity.to
        val contactName = contactName(connection, otherParty)
        return CallActivityListItem(
            id = ActivityId(activity.id),
            conversationId = ConversationId(activity.conversationId),
            type = if (activity.type == "voicemail") ActivityType.VOICEMAIL else ActivityType.CALL,
            status = activity.status,
            to = arrayListOf(PhoneNumberValue(activity.to, PhoneNumberType.E164)),
            from = PhoneNumberValue(activity.from, PhoneNumberType.E164),
            direction = if (incoming) IncomingDirection.incoming else OutgoingDirection,
            createdAt = InstantFormatter.parseInstant(activity.createdAt),
            completedAt = InstantFormatter.parseInstant(activity.completedAt),
            initiatedAt = InstantFormatter.parseInstant(activity.initiatedAt),
            answeredAt = InstantFormatter.parseInstant(activity.answeredAt),
            answeredBy = activity.answeredBy,
            createdBy = activity.createdBy,
            duration = activity.duration,
            sid = activity.sid,
            callClarityStatus = callStatus(connection, activityDao, activity.id),
            participantDetails = ConversationParticipantData(contactName ?: otherParty, contactName == null),
            isUnresponded = isUnresponded,
            // The same test as the query's handled-by-AI filter.
            isAiHandled = activity.meta?.contains("\"handledBy\"") == true || activity.answeredBy?.startsWith("\"SYU\"") == true,
            media = ArrayList(activity.media),
            parentActivityCallStatus = parentActivityId(connection, activity.id)?.let { callStatus(connection, activityDao, it) },
            conversation = null,
        )
    }

    /** The stored status of the call [activityId], or null. */
    private fun callStatus(connection: SQLiteConnection, activityDao: ActivityDao_Impl, activityId: String): ActivityCallStatusEntity? {
        val statement = connection.prepare("SELECT * FROM activity_call_status WHERE activityId = ?")
        try {
            statement.bindText(1, activityId)
            return if (statement.step()) activityDao.readCallStatus(statement) else null
        } finally {
            statement.close()
        }
    }

    /** For a voicemail, the call before it (activity_parent_id); null for a call. */
    private fun parentActivityId(connection: SQLiteConnection, activityId: String): String? {
        val statement = connection.prepare("SELECT parentActivityId FROM activity_parent_id WHERE activityId = ?")
        try {
            statement.bindText(1, activityId)
            return if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
        } finally {
            statement.close()
        }
    }

    /** The name of a stored contact with this number, or null when there is none. */
    private fun contactName(connection: SQLiteConnection, number: String): String? {
        val statement = connection.prepare(
            "SELECT contact.firstName, contact.lastName FROM contact_phone_number " +
                "JOIN contact ON contact.id = contact_phone_number.contactId " +
                "WHERE contact_phone_number.phoneNumber = ? AND contact.deletedAt IS NULL LIMIT 1",
        )
        try {
            statement.bindText(1, number)
            if (!statement.step()) return null
            return listOf(0, 1).mapNotNull { if (statement.isNull(it)) null else statement.getText(it) }
                .joinToString(" ").ifBlank { null }
        } finally {
            statement.close()
        }
    }
}
