/*
 * Produces a live stream of undeleted contacts whose meta text holds an Android object and a
 * deviceId key. The DAO from the holder supplies the database. Room's createFlow re-runs the query
 * whenever one of the listed tables changes, and the result is wrapped in MeasuredFlow and then
 * FlowBuilders.wrapFlow.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import callbacks.ResponseCallback
import dao.ContactDao
import dao.QueryCallable
import flows.FlowBuilders
import kotlin.jvm.internal.Lambda
import metrics.RequestContext
import source.ContactDaoHolder
import source.MeasuredFlow
import sql.SqlQuery

public class ObserveAllDevicesContactsFlow(
    public val databaseHolder: ContactDaoHolder,
) : Lambda<Any>(1),
    ResponseCallback<RequestContext, Any> {
    override operator fun invoke(it: RequestContext): Any {
        val dao = databaseHolder.dao as ContactDao
        // Both meta tests are plain LIKE substring checks, so a row passes when both fragments
        // appear anywhere in meta. The query has no placeholders, so the first argument to acquire
        // is 0.
        val _statement = SqlQuery.acquire(0, "\n        SELECT `contact`.`id` AS `id`, `contact`.`userId` AS `userId`, `contact`.`firstName` AS `firstName`, `contact`.`lastName` AS `lastName`, `contact`.`pictureUrl` AS `pictureUrl`, `contact`.`company` AS `company`, `contact`.`location` AS `location`, `contact`.`role` AS `role`, `contact`.`source` AS `source`, `contact`.`sourceName` AS `sourceName`, `contact`.`updatedAt` AS `updatedAt`, `contact`.`deletedAt` AS `deletedAt`, `contact`.`orgId` AS `orgId`, `contact`.`meta` AS `meta`, `contact`.`sharedWith` AS `sharedWith` \n        FROM contact \n        WHERE meta LIKE '%\"android\":{%' AND meta LIKE '%\"deviceId\":%' AND deletedAt IS NULL\n        ")
        return FlowBuilders.wrapFlow(
            MeasuredFlow(
                1,
                CoroutinesRoom.createFlow(
                    dao.database,
                    true,
                    arrayOf("contact_note_media", "contact_note_reaction", "contact_note_active", "contact_item_active", "contact", ),
                    QueryCallable(dao, _statement, 6),
                )
            )
        )
    }
}
