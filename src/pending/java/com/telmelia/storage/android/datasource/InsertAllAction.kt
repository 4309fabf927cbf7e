/*
 * Converts a list of domain alerts into AlertEntity rows, each with its payload nested as an
 * AlertPayloadEntity. The rows go to a RoomCallable that a_2.b runs on the alert DAO's database.
 */
package com.telmelia.storage.android.datasource

import androidx.room.a_2
import bo.RequestContext
import bv.AlertEntity
import bv.AlertPayloadEntity
import c0.RoomCallable
import tv.Alert
import y00.CollectionsUtils

@Suppress("IncorrectDestructuringDeclaration")
internal class InsertAllAction(
    val items: List<Alert>,
    val dataSource: AccountLocalDataSourceImpl
) {
    suspend operator fun invoke(scope: RequestContext) {
        val alertDao = dataSource.alertDao
        val alerts = items
        // Presized from the list's size, with 10 passed as the default; an empty input still
        // passes an empty list to the callable.
        val size = CollectionsUtils.collectionSizeOrDefault(alerts, 10)
        val list = ArrayList<AlertEntity>(size)
        for (alert in alerts) {
            val id = alert.id
            val type = alert.type
            val userId = alert.userId
            val payload = alert.payload
            // The payload carries its own userId, conversationId and phoneNumberId, copied
            // separately from the alert's fields of the same names.
            val payloadEntity = AlertPayloadEntity(
                payload.id,
                payload.type,
                payload.title,
                payload.body,
                payload.userId,
                payload.conversationId,
                payload.phoneNumberId,
                payload.activityId
            )
            val createdAt = alert.createdAt
            val updatedAt = alert.updatedAt
            val readAt = alert.readAt
            val openedAt = alert.openedAt
            val conversationId = alert.conversationId
            val phoneNumberId = alert.phoneNumberId
            val alertEntity = AlertEntity(
                id,
                type,
                userId,
                payloadEntity,
                createdAt,
                updatedAt,
                readAt,
                openedAt,
                conversationId,
                phoneNumberId
            )
            // Alerts are mapped in input order, so the list keeps the caller's order.
            list.add(alertEntity)
        }
        a_2.b(alertDao.database, RoomCallable(16, alertDao, list))
    }
}
