/*
 * Reads and refreshes a single registration profile stored through Room. refresh hands the profile
 * to refreshRegistrationProfileAction inside a suspending database transaction and reports
 * completion with Unit. observe runs a one-row query each time the registration_profile table is
 * invalidated and maps that row into an entity, or into null when there is none.
 */
package com.telmelia.storage.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

import unnamed.RegistrationProfileEntity;
import unnamed.LruCache2;

public final class RegistrationProfileDao {
  public final RoomDatabase __db;

  public final LruCache2 registrationProfileRelation;

  public RegistrationProfileDao(RoomDatabase __db) {
    this.__db = __db;
    this.registrationProfileRelation = new LruCache2(7);
  }

  public final Object refresh(final RegistrationProfileEntity registrationProfile,
      final Continuation $completion) {
    // The lambda's argument is the transaction's continuation, so the refresh action runs as part
    // of the transaction that the next line opens.
    final Function1 _block = c -> RegistrationProfileDaoImplRefreshKt.refreshRegistrationProfileAction(this, registrationProfile, (Continuation) c);
    final Object _result = DBUtil.performInTransactionSuspending(__db, _block, $completion);
    // If the transaction suspended, the marker is passed up so the caller's coroutine resumes
    // later; otherwise the work finished synchronously and Unit is returned.
    if (_result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /** The stored profile, or null when there is none; emits again whenever the table changes. */
  public Flow<RegistrationProfileEntity> observe() {
    // With LIMIT 1 and no ORDER BY only one row is observed; the table holds at most one profile
    // because refresh empties it first.
    final String sql = "SELECT `registration_profile`.`id` AS `id`, `registration_profile`.`firstSubmittedAt` AS `firstSubmittedAt`, `registration_profile`.`status` AS `status`, `registration_profile`.`type` AS `type`, `registration_profile`.`assignedPhoneNumberId` AS `assignedPhoneNumberId` FROM registration_profile LIMIT 1";
    // The table-name array decides which invalidations re-run this block and emit a new value.
    return FlowUtil.createFlow(__db, false, new String[]{"registration_profile"}, connection -> {
      SQLiteStatement statement = connection.prepare(sql);
      try {
        // An empty table makes the flow emit null instead of throwing.
        if (!statement.step()) {
          return null;
        }
        // Column 0, the id, is read without a null check and so must be non-null; columns 1–4 turn
        // SQL NULL into null.
        return new RegistrationProfileEntity(
            statement.getText(0),
            statement.isNull(1) ? null : statement.getText(1),
            statement.isNull(2) ? null : statement.getText(2),
            statement.isNull(3) ? null : statement.getText(3),
            statement.isNull(4) ? null : statement.getText(4));
      } finally {
        // Closes the statement even when reading a column throws.
        statement.close();
      }
    });
  }
}
