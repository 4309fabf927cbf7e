package unnamed

import androidx.sqlite.SQLiteConnection
import com.telmelia.storage.room.dao.ConversationDao
import com.telmelia.storage.room.dao.ConversationDao_Impl

/**
 * The team conversations' page query (observeAllTeamConversationsQuery's statement): binds the
 * direct number, then each of the [size] excluded ids, then limit and offset, as the SQL orders
 * its markers, and reads each row as a stored conversation.
 */
class TeamConversationsQueryCall(
    private val sql: String,
    private val directNumberId: String,
    private val excludedIds: List<String>,
    private val size: Int,
    private val limit: Int,
    private val offset: Int,
    private val conversationDao: ConversationDao,
) : (SQLiteConnection) -> List<ConversationEntity> {
    override fun invoke(connection: SQLiteConnection): List<ConversationEntity> {
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, directNumberId)
            for (index in 0 until size) statement.bindText(index + 2, excludedIds[index])
            statement.bindLong(size + 2, limit.toLong())
            statement.bindLong(size + 3, offset.toLong())
            val conversations = ArrayList<ConversationEntity>()
            while (statement.step()) conversations.add((conversationDao as ConversationDao_Impl).readConversation(statement))
            return conversations
        } finally {
            statement.close()
        }
    }
}
