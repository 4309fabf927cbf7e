package com.telmelia.storage.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.RegistrationProfileEntity;

public final class RegistrationProfileDao_Impl implements RegistrationProfileDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<RegistrationProfileEntity> registrationProfileRelation;

  public RegistrationProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.registrationProfileRelation = new EntityInsertAdapter<RegistrationProfileEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `registration_profile` (`id`,`firstSubmittedAt`,`status`,`type`,`assignedPhoneNumberId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SQLiteStatement statement, @NonNull RegistrationProfileEntity entity) {
        statement.bindText(1, entity.getId());
        bindNullableText(statement, 2, entity.getFirstSubmittedAt());
        bindNullableText(statement, 3, entity.getStatus());
        bindNullableText(statement, 4, entity.getType());
        bindNullableText(statement, 5, entity.getAssignedPhoneNumberId());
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

  @Override
  public Flow<RegistrationProfileEntity> observe() {
    // With LIMIT 1 and no ORDER BY only one row is observed; the table holds at most one profile
    // because refresh empties it first.
    final String sql = "SELECT `registration_profile`.`id` AS `id`, `registration_profile`.`firstSubmittedAt` AS `firstSubmittedAt`, `registration_profile`.`status` AS `status`, `registration_profile`.`type` AS `type`, `registration_profile`.`assignedPhoneNumberId` AS `assignedPhoneNumberId` FROM registration_profile LIMIT 1";
    return FlowUtil.createFlow(__db, false, new String[]{"registration_profile"}, connection -> {
      SQLiteStatement statement = connection.prepare(sql);
      try {
        if (!statement.step()) {
          return null;
        }
        return new RegistrationProfileEntity(
            statement.getText(0),
            statement.isNull(1) ? null : statement.getText(1),
            statement.isNull(2) ? null : statement.getText(2),
            statement.isNull(3) ? null : statement.getText(3),
            statement.isNull(4) ? null : statement.getText(4));
      } finally {
        statement.close();
      }
    });
  }

  /**
   * Empties registration_profile and writes registrationProfile in the same transaction, so an
   * observer sees either the old profile or the new one.
   */
  @Override
  public Object refresh(final RegistrationProfileEntity registrationProfile, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, connection -> {
      SQLite.execSQL(connection, "DELETE FROM registration_profile");
      registrationProfileRelation.insert(connection, registrationProfile);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, connection -> {
      SQLite.execSQL(connection, "DELETE FROM registration_profile");
      return Unit.INSTANCE;
    }, $completion);
  }
}
