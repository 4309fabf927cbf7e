/*
 * Writes a batch of domain integrations to the database as entities plus tag links. It suspends
 * for the first database the holder's provider emits, gets the integration DAO from it, and sends
 * both entity lists in one insert request.
 */
package com.telmelia.storage.room.datasource

import database.DatabaseHolder

import com.telmelia.storage.room.dao.IntegrationDao

import kotlinx.coroutines.flow.first

import logging.LogContext

import model.Integration

import entity.IntegrationEntity
import entity.IntegrationTagEntity

import relation.IntegrationsWithTags

/** Maps the integrations and their tag links to entities and inserts them through the [IntegrationDao]. */
suspend fun LogContext.insertIntegrationsMeasureDbQuery(
    databaseHolder: DatabaseHolder,
    integrations: List<Integration>,
) {
    // first() suspends until the provider emits a database, then uses only that first value.
    val db = databaseHolder.databaseProvider.databaseFlow().first()
    val integrationDao = db.getDaoById<IntegrationDao>()
    // An integration with tagIds [3, 7] yields one entity and two links, each pairing its id with
    // one tag.
    integrationDao.insertIntegrations(
        request = IntegrationsWithTags(
            integrationMeasures = integrations.map {
                // The integration id fills id_messageInteractionId, and each tag link reuses that
                // same id.
                IntegrationEntity(
                    id_messageInteractionId = it.id,
                    type = it.type,
                    categoryId = it.categoryId,
                    eventKey = it.eventKey,
                    storeName = it.storeName,
                    notes = it.notes,
                    eventTimestamp = it.eventTimestamp,
                    userId = it.userId,
                    customerPhoneNumber = it.customerPhoneNumber,
                )
            },
            integrationMeasureTagLinks = integrations.flatMap { measure ->
                mutableListOf<IntegrationTagEntity>().also { integrationDs ->
                    measure.tagIds.map { tagId -> integrationDs.add(IntegrationTagEntity(measure.id, tagId)) }
                }
            },
        ),
    )
}
