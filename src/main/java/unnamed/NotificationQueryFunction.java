/*
 * Runs one prepared SQLite query on a given connection and turns every result row into an
 * AlertEntity. The constructor fixes the SQL, the text arguments and three integers. invoke binds
 * the text arguments first and then two numeric ones placed by start. It looks up each needed
 * column by name, then walks the rows, grouping the data_* columns into a UserActivityData for
 * each entity. The statement is closed on every exit path.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class NotificationQueryFunction implements Function1 {
    public final String sql;
    /**
     * Bound in list order as text, starting at parameter 1. Each element must be a String or the
     * cast in invoke fails.
     */
    public final ArrayList bindArgs;
    /**
     * Number of parameters before the two numeric ones: limit lands at start + 1 and max at start
     * + 2.
     */
    public final int start;
    public final int limit;
    public final int max;

    public NotificationQueryFunction(String sql, ArrayList bindArgs, int start, int limit, int max) {
        this.sql = sql;
        this.bindArgs = bindArgs;
        this.start = start;
        this.limit = limit;
        this.max = max;
    }

    @Override
    public final Object invoke(Object connectionParam) {
        ArrayList bindArgs = this.bindArgs;
        int start = this.start;
        int limit = this.limit;
        int max = this.max;
        SQLiteConnection connection = (SQLiteConnection) connectionParam;
        connection.getClass();
        SQLiteStatement statement = connection.prepare(this.sql);

        try {
            // SQLite parameter indices are 1-based, so the first text argument goes to index 1.
            int argIndex = 1;
            for (Object arg : bindArgs) {
                int current = argIndex;
                argIndex++;
                statement.bindText(current, (String) arg);
            }
            // Example: three text arguments are bound at 1, 2 and 3, and with start set to 3,
            // limit goes to parameter 4 and max to 5. For these to follow the text arguments
            // directly, start must equal bindArgs.size().
            statement.bindLong(start + 1, limit);
            statement.bindLong(start + 2, max);

            // Column positions are resolved once, before stepping, and reused for every row. A
            // column missing from the result throws here, before any row is read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int readAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read_at");
            int openedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "opened_at");
            int deletedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted_at");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
            int dataUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_user_id");
            int dataCommentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_comment_id");
            int dataActivityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_activity_id");
            int dataContactIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_contact_id");
            int dataNoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_note_id");
            int dataConversationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_conversation_id");
            int dataReactionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_reaction_id");
            int dataBodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_body");
            int dataPhoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_phone_number");
            int dataPhoneNumberNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_phone_number_name");
            int dataTaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_task_id");
            int dataTaskTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_task_title");
            int dataDueDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_due_date");
            int dataPhoneChannelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_phone_channel_id");
            ArrayList result = new ArrayList();
            // Each step advances to the next row. When the query yields no rows the loop never
            // runs and an empty list is returned.
            while (statement.step()) {
                // id and user_id are read without a null check. Every other column maps SQL NULL
                // to a Java null.
                String id = statement.getText(idIndex);
                String userId = statement.getText(userIdIndex);
                String type = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
                String readAt = statement.isNull(readAtIndex) ? null : statement.getText(readAtIndex);
                String openedAt = statement.isNull(openedAtIndex) ? null : statement.getText(openedAtIndex);
                String deletedAt = statement.isNull(deletedAtIndex) ? null : statement.getText(deletedAtIndex);
                String createdAt = statement.isNull(createdAtIndex) ? null : statement.getText(createdAtIndex);
                String updatedAt = statement.isNull(updatedAtIndex) ? null : statement.getText(updatedAtIndex);
                String level = statement.isNull(levelIndex) ? null : statement.getText(levelIndex);
                String dataUserId = statement.isNull(dataUserIdIndex) ? null : statement.getText(dataUserIdIndex);
                String dataCommentId = statement.isNull(dataCommentIdIndex) ? null : statement.getText(dataCommentIdIndex);
                String dataActivityId = statement.isNull(dataActivityIdIndex) ? null : statement.getText(dataActivityIdIndex);
                String dataContactId = statement.isNull(dataContactIdIndex) ? null : statement.getText(dataContactIdIndex);
                String dataNoteId = statement.isNull(dataNoteIdIndex) ? null : statement.getText(dataNoteIdIndex);
                String dataConversationId = statement.isNull(dataConversationIdIndex) ? null : statement.getText(dataConversationIdIndex);
                String dataReactionId = statement.isNull(dataReactionIdIndex) ? null : statement.getText(dataReactionIdIndex);
                String dataBody = statement.isNull(dataBodyIndex) ? null : statement.getText(dataBodyIndex);
                String dataPhoneNumber = statement.isNull(dataPhoneNumberIndex) ? null : statement.getText(dataPhoneNumberIndex);
                String dataPhoneNumberName = statement.isNull(dataPhoneNumberNameIndex) ? null : statement.getText(dataPhoneNumberNameIndex);
                String dataTaskId = statement.isNull(dataTaskIdIndex) ? null : statement.getText(dataTaskIdIndex);
                String dataTaskTitle = statement.isNull(dataTaskTitleIndex) ? null : statement.getText(dataTaskTitleIndex);
                String dataDueDate = statement.isNull(dataDueDateIndex) ? null : statement.getText(dataDueDateIndex);
                String dataPhoneChannelId = statement.isNull(dataPhoneChannelIdIndex) ? null : statement.getText(dataPhoneChannelIdIndex);

                // The fourteen data_* columns form the nested data object and are passed in the
                // order they were read.
                UserActivityData data = new UserActivityData(dataUserId, dataCommentId, dataActivityId, dataContactId, dataNoteId, dataConversationId, dataReactionId, dataBody, dataPhoneNumber, dataPhoneNumberName, dataTaskId, dataTaskTitle, dataDueDate, dataPhoneChannelId);

                // Rows are appended in the order the statement returns them, so the list keeps the
                // query's ordering.
                result.add(new AlertEntity(id, userId, type, data, readAt, openedAt, deletedAt, createdAt, updatedAt, level));
            }
            return result;
        } catch (Throwable th) {
            // Any failure, checked or not, propagates as thrown, and the finally block still
            // closes the statement.
            throw rethrowUnchecked(th);
        } finally {
            statement.close();
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable is
        // thrown. The RuntimeException return type only lets callers write "throw" in front of the
        // call.
        throw (T) thrown;
    }
}
