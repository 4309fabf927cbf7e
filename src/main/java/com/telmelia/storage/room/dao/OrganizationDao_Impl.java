/*
 * Exposes the organization table as a Room flow and two suspend writes. The flow re-reads every
 * row into OrganizationEntity, and the writes pass one entity or a list to the shared insert
 * adapter. Reads name ten columns in a fixed order and decode them by position, parsing membership
 * through MembershipConverter. Writes run in a writable transaction, and each Java method takes
 * the Continuation that Kotlin adds to suspend functions.
 */
package com.telmelia.storage.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.MembershipConverter;
import unnamed.MultiTableInsertionAdapter;
import unnamed.OrganizationEntity;

public final class OrganizationDao_Impl implements OrganizationDao {

    public final RoomDatabase database;
    public final EntityInsertAdapter<Object> organizationAdapter;
    /** The converter the Organization insert (kind 1) binds membership through. */
    public final Lazy<MembershipConverter> membershipConverter = LazyKt.lazy(() -> MembershipConverter.INSTANCE);

    public OrganizationDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        // Built with this DAO and kind 1, the kind the membership converter field is documented
        // for; both insert methods share this adapter.
        this.organizationAdapter = new MultiTableInsertionAdapter(this, 1);
    }

    private static String nullableText(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    @Override
    public Flow<List<OrganizationEntity>> observeOrganizations() {
        return FlowUtil.createFlow(database, false, new String[]{"organization"}, connection -> {
            // The column list fixes positions 0 to 9 for the reads below, so reordering it means
            // renumbering every read.
            SQLiteStatement statement = connection.prepare("SELECT `organization`.`id` AS `id`, `organization`.`createdAt` AS `createdAt`, `organization`.`employees` AS `employees`, `organization`.`industry` AS `industry`, `organization`.`name` AS `name`, `organization`.`pictureUrl` AS `pictureUrl`, `organization`.`slug` AS `slug`, `organization`.`updatedAt` AS `updatedAt`, `organization`.`membership` AS `membership`, `organization`.`analyticsUseCase` AS `analyticsUseCase` FROM organization");
            try {
                List<OrganizationEntity> result = new ArrayList<>();
                while (statement.step()) {
                    // Column 0, the id, goes straight to getText; columns 1 to 9 may be NULL.
                    // Column 8 reaches MembershipConverter.parse as null when the stored
                    // membership is NULL.
                    result.add(new OrganizationEntity(
                            statement.getText(0),
                            nullableText(statement, 1),
                            nullableText(statement, 2),
                            nullableText(statement, 3),
                            nullableText(statement, 4),
                            nullableText(statement, 5),
                            nullableText(statement, 6),
                            nullableText(statement, 7),
                            MembershipConverter.INSTANCE.parse(nullableText(statement, 8)),
                            nullableText(statement, 9)));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object insertOrganization(OrganizationEntity entity, Continuation<? super Unit> continuation) {
        // A writable connection (not read-only) inside a transaction; Unit.INSTANCE is returned
        // explicitly because the Kotlin block's Unit result must come back from Java.
        return DBUtil.performSuspending(database, false, true, connection -> {
            organizationAdapter.insert(connection, entity);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertOrganizations(List<OrganizationEntity> entities, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // The whole list goes through the adapter in one transaction, so a failing row rolls
            // back the rows stored before it.
            organizationAdapter.insert(connection, entities);
            return Unit.INSTANCE;
        }, continuation);
    }
}
