package com.telmelia.storage.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.MembershipConverter;
import unnamed.OrganizationEntity;

public final class OrganizationDao_Impl implements OrganizationDao {

    public final RoomDatabase database;
    public final EntityInsertAdapter<OrganizationEntity> organizationAdapter;

    public OrganizationDao_Impl(RoomDatabase dVar) {
        this.database = dVar;
        this.organizationAdapter = new EntityInsertAdapter<OrganizationEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `Organization` (`id`,`createdAt`,`employees`,`industry`,`name`,`pictureUrl`,`slug`,`updatedAt`,`membership`,`analyticsUseCase`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, OrganizationEntity entity) {
                statement.bindText(1, entity.getId());
                bindNullableText(statement, 2, entity.getCreatedAt());
                bindNullableText(statement, 3, entity.getEmployees());
                bindNullableText(statement, 4, entity.getIndustry());
                bindNullableText(statement, 5, entity.getName());
                bindNullableText(statement, 6, entity.getPictureUrl());
                bindNullableText(statement, 7, entity.getSlug());
                bindNullableText(statement, 8, entity.getUpdatedAt());
                // membership is always bound as text through the converter, even when it is null.
                statement.bindText(9, MembershipConverter.INSTANCE.fromMembership(entity.getMembership()));
                bindNullableText(statement, 10, entity.getAnalyticsUseCase());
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

    private static String nullableText(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    @Override
    public Flow<List<OrganizationEntity>> observeOrganizations() {
        return FlowUtil.createFlow(database, false, new String[]{"organization"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT `organization`.`id` AS `id`, `organization`.`createdAt` AS `createdAt`, `organization`.`employees` AS `employees`, `organization`.`industry` AS `industry`, `organization`.`name` AS `name`, `organization`.`pictureUrl` AS `pictureUrl`, `organization`.`slug` AS `slug`, `organization`.`updatedAt` AS `updatedAt`, `organization`.`membership` AS `membership`, `organization`.`analyticsUseCase` AS `analyticsUseCase` FROM organization");
            try {
                List<OrganizationEntity> result = new ArrayList<>();
                while (statement.step()) {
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
        return DBUtil.performSuspending(database, false, true, connection -> {
            organizationAdapter.insert(connection, entity);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertOrganizations(List<OrganizationEntity> entities, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            organizationAdapter.insert(connection, entities);
            return Unit.INSTANCE;
        }, continuation);
    }
}
