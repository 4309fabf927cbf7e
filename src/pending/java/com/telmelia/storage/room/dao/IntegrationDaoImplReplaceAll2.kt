/*
 * Captures a database and entities as a suspend function that runs IntegrationDao.replaceAll on
 * them.
 */
package com.telmelia.storage.room.dao

import entity.IntegrationEntities

internal class IntegrationDaoImplReplaceAll2(
    private val database: IntegrationDatabase,
    private val entities: IntegrationEntities
) : suspend () -> Unit {

    override suspend fun invoke() {
        IntegrationDao.replaceAll(database, entities)
    }
}
