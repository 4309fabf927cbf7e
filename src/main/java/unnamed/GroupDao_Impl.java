package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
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
                        return "UPDATE `group` SET `id` = ?,`orgId` = ?,`name` = ?,`symbol` = ?,`description` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?";
                    }

                    @Override
                    protected void bind(SQLiteStatement statement, GroupEntity entity) {
                        statement.bindText(1, entity.getId());
                        bindNullableText(statement, 2, entity.getOrgId());
                        bindNullableText(statement, 3, entity.getName());
                        bindNullableText(statement, 4, entity.getSymbol());
                        bindNullableText(statement, 5, entity.getDescription());
                        bindNullableText(statement, 6, entity.getCreatedAt());
                        bindNullableText(statement, 7, entity.getUpdatedAt());
                        bindNullableText(statement, 8, entity.getDeletedAt());
                        statement.bindText(9, entity.getId());
                    }
                });
    }

    private static void bindNullableText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    @Override
    public Object upsertGroups(List<GroupEntity> groups, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            groupUpsertAdapter.upsert(connection, groups);
            return Unit.INSTANCE;
        }, continuation);
    }
}
