/*
 * Implements SubscriptionDao for the 28-column subscription table. observeSubscription returns a
 * Flow that re-reads the first stored row whenever Room reports a change to subscription. insert
 * writes a row in a suspending write transaction and returns its row id. Nullable text is written
 * as SQL NULL through bindNullableText and read back as null through nullableText. Booleans are
 * stored as 1 or 0 and integers as longs.
 */
package com.telmelia.storage.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.SubscriptionEntity;

public final class SubscriptionDao_Impl implements SubscriptionDao {

    public final RoomDatabase database;
    public final EntityInsertAdapter<SubscriptionEntity> subscriptionAdapter;

    public SubscriptionDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        // The column list and the bind positions below must stay in the same order, since each
        // value is bound by its position, from 1 to 28.
        this.subscriptionAdapter = new EntityInsertAdapter<SubscriptionEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `subscription` (`id`,`type`,`totalCredits`,`usedCredits`,`transactionId`,`receipt`,`currentPeriodStartedAt`,`currentPeriodExpiresAt`,`canceledAt`,`createdAt`,`updatedAt`,`phoneNumbers`,`stripeCustomerId`,`store`,`trial`,`cancellationReason`,`orgId`,`creditCardFingerprint`,`originalStartedAt`,`annual`,`version`,`prepaidCredits`,`autochargeAmount`,`reviewStatus`,`originatingUserId`,`identityVerificationSecret`,`identityVerificationStatus`,`identityFailedCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, SubscriptionEntity entity) {
                // The id is bound without a null check; every other column may be NULL.
                statement.bindText(1, entity.getId());
                bindNullableText(statement, 2, entity.getType());
                bindNullableText(statement, 3, entity.getTotalCredits());
                bindNullableText(statement, 4, entity.getUsedCredits());
                bindNullableText(statement, 5, entity.getTransactionId());
                bindNullableText(statement, 6, entity.getReceipt());
                bindNullableText(statement, 7, entity.getCurrentPeriodStartedAt());
                bindNullableText(statement, 8, entity.getCurrentPeriodExpiresAt());
                bindNullableText(statement, 9, entity.getCanceledAt());
                bindNullableText(statement, 10, entity.getCreatedAt());
                bindNullableText(statement, 11, entity.getUpdatedAt());
                // The boxed count is unboxed and bound as a long once the null check has passed.
                if (entity.getPhoneNumbers() == null) { statement.bindNull(12); } else { statement.bindLong(12, entity.getPhoneNumbers()); }
                bindNullableText(statement, 13, entity.getStripeCustomerId());
                bindNullableText(statement, 14, entity.getStore());
                // A non-null Boolean is stored as 1 for true and 0 for false. A null one stays
                // NULL, so a row can still tell "unknown" apart from false.
                if (entity.getTrial() == null) { statement.bindNull(15); } else { statement.bindLong(15, entity.getTrial() ? 1L : 0L); }
                bindNullableText(statement, 16, entity.getCancellationReason());
                bindNullableText(statement, 17, entity.getOrgId());
                bindNullableText(statement, 18, entity.getCreditCardFingerprint());
                bindNullableText(statement, 19, entity.getOriginalStartedAt());
                if (entity.getAnnual() == null) { statement.bindNull(20); } else { statement.bindLong(20, entity.getAnnual() ? 1L : 0L); }
                // The Integer version is widened to a long for binding.
                if (entity.getVersion() == null) { statement.bindNull(21); } else { statement.bindLong(21, entity.getVersion()); }
                bindNullableText(statement, 22, entity.getPrepaidCredits());
                bindNullableText(statement, 23, entity.getAutochargeAmount());
                bindNullableText(statement, 24, entity.getReviewStatus());
                bindNullableText(statement, 25, entity.getOriginatingUserId());
                bindNullableText(statement, 26, entity.getIdentityVerificationSecret());
                bindNullableText(statement, 27, entity.getIdentityVerificationStatus());
                if (entity.getIdentityFailedCount() == null) { statement.bindNull(28); } else { statement.bindLong(28, entity.getIdentityFailedCount()); }
            }
        };
    }

    /**
     * Binds SQL NULL for a null value and the text otherwise, so a null never reaches bindText.
     */
    private static void bindNullableText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /**
     * Looks the column up by name and throws if the result has no such column.
     */
    private static int index(SQLiteStatement statement, String column) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
    }

    /**
     * Returns null for a NULL column, so a NULL is never read through getText.
     */
    private static String nullableText(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    @Override
    public Flow<SubscriptionEntity> observeSubscription() {
        // The lambda runs once when the Flow is collected and again after each committed change to
        // subscription.
        return FlowUtil.createFlow(database, false, new String[]{"subscription"}, connection -> {
            // LIMIT 1 without ORDER BY returns whichever row SQLite yields first. Only one
            // subscription row is ever read.
            SQLiteStatement statement = connection.prepare("SELECT * FROM subscription LIMIT 1");
            try {
                // With no row stored, the Flow emits null.
                if (!statement.step()) {
                    return null;
                }
                // Each field resolves its column by name at the point where it is read, and the
                // nullable numeric columns look their index up twice. An integer column reading 0
                // becomes false, and any other value becomes true. version and identityFailedCount
                // are narrowed from long to int.
                return new SubscriptionEntity(
                        statement.getText(index(statement, "id")),
                        nullableText(statement, index(statement, "type")),
                        nullableText(statement, index(statement, "totalCredits")),
                        nullableText(statement, index(statement, "usedCredits")),
                        nullableText(statement, index(statement, "transactionId")),
                        nullableText(statement, index(statement, "receipt")),
                        nullableText(statement, index(statement, "currentPeriodStartedAt")),
                        nullableText(statement, index(statement, "currentPeriodExpiresAt")),
                        nullableText(statement, index(statement, "canceledAt")),
                        nullableText(statement, index(statement, "createdAt")),
                        nullableText(statement, index(statement, "updatedAt")),
                        statement.isNull(index(statement, "phoneNumbers")) ? null : statement.getLong(index(statement, "phoneNumbers")),
                        nullableText(statement, index(statement, "stripeCustomerId")),
                        nullableText(statement, index(statement, "store")),
                        statement.isNull(index(statement, "trial")) ? null : statement.getLong(index(statement, "trial")) != 0,
                        nullableText(statement, index(statement, "cancellationReason")),
                        nullableText(statement, index(statement, "orgId")),
                        nullableText(statement, index(statement, "creditCardFingerprint")),
                        nullableText(statement, index(statement, "originalStartedAt")),
                        statement.isNull(index(statement, "annual")) ? null : statement.getLong(index(statement, "annual")) != 0,
                        statement.isNull(index(statement, "version")) ? null : (int) statement.getLong(index(statement, "version")),
                        nullableText(statement, index(statement, "prepaidCredits")),
                        nullableText(statement, index(statement, "autochargeAmount")),
                        nullableText(statement, index(statement, "reviewStatus")),
                        nullableText(statement, index(statement, "originatingUserId")),
                        nullableText(statement, index(statement, "identityVerificationSecret")),
                        nullableText(statement, index(statement, "identityVerificationStatus")),
                        statement.isNull(index(statement, "identityFailedCount")) ? null : (int) statement.getLong(index(statement, "identityFailedCount")));
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object insert(SubscriptionEntity subscription, Continuation<? super Long> continuation) {
        // The adapter returns the row id SQLite assigned to the inserted row. Under REPLACE, a
        // clashing row is deleted first, so the id belongs to the new row.
        return DBUtil.performSuspending(database, false, true, connection -> subscriptionAdapter.insertAndReturnId(connection, subscription), continuation);
    }
}
