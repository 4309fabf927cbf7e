/*
 * Reads and writes the `group` table for GroupDao through Room's connection API. observeGroups
 * builds a Flow that runs one SELECT of the rows whose deletedAt is NULL and maps each row to a
 * GroupEntity; Room runs it again whenever the table changes. upsertGroups runs groupUpsertAdapter
 * inside a write transaction. The adapter is built once in the constructor and pairs an insert
 * with the UPDATE below, so the two methods share only the database and that adapter.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import java.util.ArrayList;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GroupDao_Impl implements GroupDao {

    public final RoomDatabase database;
    public final EntityUpsertAdapter<GroupEntity> groupUpsertAdapter;

    @SuppressWarnings("unchecked")
    public GroupDao_Impl(RoomDatabase database) {
        this.database = database;
        // The insert is the database code's group statement (a plain INSERT); a row that already
        // has the id is updated instead.
        this.groupUpsertAdapter = new EntityUpsertAdapter<GroupEntity>(
                (EntityInsertAdapter) new ContactInsertStatements(29),
                new EntityDeleteOrUpdateAdapter<GroupEntity>() {
                    @Override
                    protected String createQuery() {
                        // There are nine placeholders: the eight SET values in GroupEntity's field
                        // order, then the id again for the WHERE clause. The row is found by the
                        // same id it is set to, so an update never changes a row's id.
                        return "UPDATE `group` SET `id` = ?,`orgId` = ?,`name` = ?,`symbol` = ?,`description` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?";
                    }

                    @Override
                    protected void bind(SQLiteStatement statement, GroupEntity entity) {
                        statement.bindText(1, entity.id);
                        bindNullableText(statement, 2, entity.orgId);
                        bindNullableText(statement, 3, entity.name);
                        bindNullableText(statement, 4, entity.symbol);
                        bindNullableText(statement, 5, entity.description);
                        bindNullableText(statement, 6, entity.createdAt);
                        bindNullableText(statement, 7, entity.updatedAt);
                        bindNullableText(statement, 8, entity.deletedAt);
                        statement.bindText(9, entity.id);
                    }
                });
    }

    /**
     * A null value becomes SQL NULL because bindText takes a non-null String. Every nullable
     * column of the UPDATE is bound through here.
     */
    private static void bindNullableText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    @Override
    public Flow<List<GroupEntity>> observeGroups() {
        // The false runs the query outside a transaction. Because `group` is in the table list,
        // any write to that table, upsertGroups included, makes the flow query again and emit a
        // fresh list.
        return FlowUtil.createFlow(database, false, new String[]{"group"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM `group` WHERE deletedAt IS NULL");
            try {
                // Column positions are looked up by name once per query rather than once per row.
                // This matters because SELECT * returns the table's own column order. If any of
                // the eight names is missing, getColumnIndexOrThrow fails the whole query.
                int[] columns = new int[8];
                String[] names = {"id", "orgId", "name", "symbol", "description", "createdAt", "updatedAt", "deletedAt"};
                for (int i = 0; i < 8; i++) columns[i] = SQLiteStatementUtil.getColumnIndexOrThrow(statement, names[i]);
                List<GroupEntity> rows = new ArrayList<>();
                while (statement.step()) {
                    String[] values = new String[8];
                    // id is read with no null check; every other column maps SQL NULL to null.
                    for (int i = 0; i < 8; i++) values[i] = i > 0 && statement.isNull(columns[i]) ? null : statement.getText(columns[i]);
                    // values keeps the order of names, which is also the order of GroupEntity's
                    // constructor parameters. Reordering one without the other would put text in
                    // the wrong fields.
                    rows.add(new GroupEntity(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7]));
                }
                return rows;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object upsertGroups(List<GroupEntity> groups, Continuation<? super Unit> continuation) {
        // The false, true pair makes this a write run in one transaction. A failure partway
        // through the list rolls back the groups already written. An empty list writes nothing.
        return DBUtil.performSuspending(database, false, true, connection -> {
            // Each group is inserted first; Room's upsert adapter falls back to the UPDATE when
            // the insert hits a unique-key conflict. For example, with A new and B stored, A gets
            // a new row and B's row is rewritten with B's values.
            groupUpsertAdapter.upsert(connection, groups);
            return Unit.INSTANCE;
        }, continuation);
    }
}
