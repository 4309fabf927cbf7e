package com.telmelia.storage.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.ContactEntity;
import unnamed.ContactPhoneNumberEntity;
import unnamed.StringListConverter;

public final class ContactDao_Impl implements ContactDao {

    public final RoomDatabase database;
    public final EntityInsertAdapter<ContactEntity> contactAdapter;
    public final EntityInsertAdapter<ContactPhoneNumberEntity> contactPhoneNumberAdapter;

    public ContactDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        this.contactAdapter = new EntityInsertAdapter<ContactEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `Contact` (`id`,`userId`,`firstName`,`lastName`,`pictureUrl`,`company`,`location`,`role`,`source`,`sourceName`,`sourceUrl`,`sourceIconUrl`,`updatedAt`,`deletedAt`,`orgId`,`meta`,`sharedWith`,`lastSyncedWithNewSyncParadigm`,`fromPublicApi`,`isEditable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ContactEntity entity) {
                statement.bindText(1, entity.getId());
                bindNullableText(statement, 2, entity.getUserId());
                bindNullableText(statement, 3, entity.getFirstName());
                bindNullableText(statement, 4, entity.getLastName());
                bindNullableText(statement, 5, entity.getPictureUrl());
                bindNullableText(statement, 6, entity.getCompany());
                bindNullableText(statement, 7, entity.getLocation());
                bindNullableText(statement, 8, entity.getRole());
                bindNullableText(statement, 9, entity.getSource());
                bindNullableText(statement, 10, entity.getSourceName());
                bindNullableText(statement, 11, entity.getSourceUrl());
                bindNullableText(statement, 12, entity.getSourceIconUrl());
                bindNullableText(statement, 13, entity.getUpdatedAt());
                bindNullableText(statement, 14, entity.getDeletedAt());
                bindNullableText(statement, 15, entity.getOrgId());
                bindNullableText(statement, 16, entity.getMeta());
                // A null list is stored as NULL, so it reads back as null rather than as an empty list.
                bindNullableText(statement, 17, entity.getSharedWith() == null ? null : StringListConverter.INSTANCE.encodeStringList(entity.getSharedWith()));
                if (entity.getLastSyncedWithNewSyncParadigm() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.getLastSyncedWithNewSyncParadigm());
                }
                bindNullableBoolean(statement, 19, entity.getFromPublicApi());
                bindNullableBoolean(statement, 20, entity.isEditable());
            }
        };
        this.contactPhoneNumberAdapter = new EntityInsertAdapter<ContactPhoneNumberEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `contact_phone_number` (`contactId`,`phoneNumber`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ContactPhoneNumberEntity entity) {
                statement.bindText(1, entity.getContactId());
                statement.bindText(2, entity.getPhoneNumber());
            }
        };
    }

    private static void bindNullableText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    private static void bindNullableBoolean(SQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value ? 1L : 0L);
        }
    }

    private static String nullableText(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    private static Boolean nullableBoolean(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getLong(index) != 0;
    }

    /** Reads the current row as a contact; the columns are looked up by name. */
    private static ContactEntity readContact(SQLiteStatement statement) {
        int sharedWithIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedWith");
        int lastSyncedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncedWithNewSyncParadigm");
        return new ContactEntity(
                statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstName")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastName")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pictureUrl")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "company")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "role")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceName")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceUrl")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceIconUrl")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deletedAt")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orgId")),
                nullableText(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meta")),
                statement.isNull(sharedWithIndex) ? null : StringListConverter.INSTANCE.decodeStringList(statement.getText(sharedWithIndex)),
                statement.isNull(lastSyncedIndex) ? null : statement.getLong(lastSyncedIndex),
                nullableBoolean(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fromPublicApi")),
                nullableBoolean(statement, SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isEditable")));
    }

    @Override
    public Flow<ContactEntity> observeById(String id) {
        return FlowUtil.createFlow(database, false, new String[]{"contact"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM contact WHERE id = ?");
            try {
                statement.bindText(1, id);
                return statement.step() ? readContact(statement) : null;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Flow<List<ContactEntity>> observeByPhoneNumber(String phoneNumber) {
        return FlowUtil.createFlow(database, false, new String[]{"Contact", "contact_phone_number"}, connection -> {
            SQLiteStatement statement = connection.prepare("\n        SELECT c.* FROM Contact c\n        INNER JOIN contact_phone_number cpn ON cpn.contactId = c.id AND\n            cpn.phoneNumber = ?\n        WHERE c.deletedAt IS NULL\n        GROUP BY c.id\n        ");
            try {
                statement.bindText(1, phoneNumber);
                List<ContactEntity> result = new ArrayList<>();
                while (statement.step()) {
                    result.add(readContact(statement));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object getPhoneNumbers(String contactId, Continuation<? super List<String>> continuation) {
        return DBUtil.performSuspending(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT phoneNumber FROM contact_phone_number WHERE contactId = ?");
            try {
                statement.bindText(1, contactId);
                List<String> result = new ArrayList<>();
                while (statement.step()) {
                    result.add(statement.getText(0));
                }
                return result;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object insert(List<ContactEntity> contacts, List<ContactPhoneNumberEntity> phoneNumbers, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            contactAdapter.insert(connection, contacts);
            contactPhoneNumberAdapter.insert(connection, phoneNumbers);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object delete(String id, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM Contact WHERE id = ?");
            try {
                statement.bindText(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            SQLiteStatement phoneNumbers = connection.prepare("DELETE FROM contact_phone_number WHERE contactId = ?");
            try {
                phoneNumbers.bindText(1, id);
                phoneNumbers.step();
            } finally {
                phoneNumbers.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            SQLite.execSQL(connection, "DELETE FROM contact");
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object selectTheOldestLastSyncedWithNewParadigmTimestamp(Continuation<? super Long> continuation) {
        return DBUtil.performSuspending(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT MIN(lastSyncedWithNewSyncParadigm) FROM contact");
            try {
                // MIN over an empty table still yields one row holding NULL.
                if (statement.step() && !statement.isNull(0)) {
                    return statement.getLong(0);
                }
                return null;
            } finally {
                statement.close();
            }
        }, continuation);
    }
}
