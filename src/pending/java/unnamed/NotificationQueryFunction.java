package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Runs the prepared query on the given connection and maps each row to an AlertEntity. The
 * statement is closed whether the query succeeds or fails.
 */
public final class NotificationQueryFunction implements Function1 {
    public final String sql;
    public final ArrayList bindArgs;
    public final int start;
    public final int limit;
    public final int max;

    /**
     * start sets where limit and max bind: limit goes at start + 1 and max at start + 2. It must
     * equal bindArgs.size() so they follow the text arguments without overlap. For example, three
     * text arguments take 1 to 3; with start 3, limit binds at 4 and max at 5.
     */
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
        Connection2 connection = (Connection2) connectionParam;
        connection.getClass();
        SqlStatement statement = connection.prepare(this.sql);

        try {
            // Parameter positions start at 1 here. Every bindArgs element must be a String, or the
            // cast throws ClassCastException.
            int argIndex = 1;
            for (Object arg : bindArgs) {
                int current = argIndex;
                argIndex++;
                statement.bindText(current, (String) arg);
            }
            // limit and max are always the last two parameters in the SQL, after every text
            // argument.
            statement.bindLong(start + 1, limit);
            statement.bindLong(start + 2, max);

            // Each column is resolved once by name before stepping, so the column order in the SQL
            // does not matter. Every name listed must be present in the result.
            int idIndex = UiHelpers6.getColumnIndexOrThrow(statement, "id");
            int userIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "user_id");
            int typeIndex = UiHelpers6.getColumnIndexOrThrow(statement, "type");
            int readAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "read_at");
            int openedAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "opened_at");
            int deletedAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "deleted_at");
            int createdAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "created_at");
            int updatedAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "updated_at");
            int levelIndex = UiHelpers6.getColumnIndexOrThrow(statement, "level");
            int dataUserIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "data_user_id");
            int dataCommentIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "data_comment_id");
            int dataActivityIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "data_activity_id");
            int dataContactIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "data_contact_id");
            int dataNoteIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "data_note_id");
            int dataConversationIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "data_conversation_id");
            int dataReactionIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "data_reaction_id");
            int dataBodyIndex = UiHelpers6.getColumnIndexOrThrow(statement, "data_body");
            int dataPhoneNumberIndex = UiHelpers6.getColumnIndexOrThrow(statement, "data_phone_number");
            int dataPhoneNumberNameIndex = UiHelpers6.getColumnIndexOrThrow(statement, "data_phone_number_name");
            int dataTaskIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "data_task_id");
            int dataTaskTitleIndex = UiHelpers6.getColumnIndexOrThrow(statement, "data_task_title");
            int dataDueDateIndex = UiHelpers6.getColumnIndexOrThrow(statement, "data_due_date");
            int dataPhoneChannelIdIndex = UiHelpers6.getColumnIndexOrThrow(statement, "data_phone_channel_id");
            ArrayList result = new ArrayList();
            while (statement.step()) {
                // id and user_id are read without a null check. Every other column maps SQL NULL
                // to Java null.
                String id = statement.getString(idIndex);
                String userId = statement.getString(userIdIndex);
                String type = statement.isNull(typeIndex) ? null : statement.getString(typeIndex);
                String readAt = statement.isNull(readAtIndex) ? null : statement.getString(readAtIndex);
                String openedAt = statement.isNull(openedAtIndex) ? null : statement.getString(openedAtIndex);
                String deletedAt = statement.isNull(deletedAtIndex) ? null : statement.getString(deletedAtIndex);
                String createdAt = statement.isNull(createdAtIndex) ? null : statement.getString(createdAtIndex);
                String updatedAt = statement.isNull(updatedAtIndex) ? null : statement.getString(updatedAtIndex);
                String level = statement.isNull(levelIndex) ? null : statement.getString(levelIndex);
                String dataUserId = statement.isNull(dataUserIdIndex) ? null : statement.getString(dataUserIdIndex);
                String dataCommentId = statement.isNull(dataCommentIdIndex) ? null : statement.getString(dataCommentIdIndex);
                String dataActivityId = statement.isNull(dataActivityIdIndex) ? null : statement.getString(dataActivityIdIndex);
                String dataContactId = statement.isNull(dataContactIdIndex) ? null : statement.getString(dataContactIdIndex);
                String dataNoteId = statement.isNull(dataNoteIdIndex) ? null : statement.getString(dataNoteIdIndex);
                String dataConversationId = statement.isNull(dataConversationIdIndex) ? null : statement.getString(dataConversationIdIndex);
                String dataReactionId = statement.isNull(dataReactionIdIndex) ? null : statement.getString(dataReactionIdIndex);
                String dataBody = statement.isNull(dataBodyIndex) ? null : statement.getString(dataBodyIndex);
                String dataPhoneNumber = statement.isNull(dataPhoneNumberIndex) ? null : statement.getString(dataPhoneNumberIndex);
                String dataPhoneNumberName = statement.isNull(dataPhoneNumberNameIndex) ? null : statement.getString(dataPhoneNumberNameIndex);
                String dataTaskId = statement.isNull(dataTaskIdIndex) ? null : statement.getString(dataTaskIdIndex);
                String dataTaskTitle = statement.isNull(dataTaskTitleIndex) ? null : statement.getString(dataTaskTitleIndex);
                String dataDueDate = statement.isNull(dataDueDateIndex) ? null : statement.getString(dataDueDateIndex);
                String dataPhoneChannelId = statement.isNull(dataPhoneChannelIdIndex) ? null : statement.getString(dataPhoneChannelIdIndex);

                // The data_ columns are packed into one UserActivityData per row, in constructor
                // order. A row whose data_ columns are all null still gets a data object.
                UserActivityData data = new UserActivityData(dataUserId, dataCommentId, dataActivityId, dataContactId, dataNoteId, dataConversationId, dataReactionId, dataBody, dataPhoneNumber, dataPhoneNumberName, dataTaskId, dataTaskTitle, dataDueDate, dataPhoneChannelId);

                // Rows keep the order the query returns them. No rows gives an empty list.
                result.add(new AlertEntity(id, userId, type, data, readAt, openedAt, deletedAt, createdAt, updatedAt, level));
            }
            return result;
        } catch (Throwable th) {
            // Any throwable, checked ones included, propagates unchanged. rethrowUnchecked never
            // returns; the throw only satisfies the method's return requirement.
            throw rethrowUnchecked(th);
        } finally {
            // Runs after both success and failure, so the statement never outlives this call.
            statement.close();
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
