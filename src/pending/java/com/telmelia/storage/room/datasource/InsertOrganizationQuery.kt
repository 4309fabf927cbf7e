/*
 * Converts an API organization to its storage entity and inserts it through the organization DAO
 * of the holder's current database, inside the given DbScope.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import unnamed.ConversionUtils
import com.telmelia.storage.room.datasource.DbScope
import unnamed.OrganizationApiEntity

/**
 * Inserts the organization through the organization DAO of the current database.
 */
internal class InsertOrganizationQuery(
    private val holder: AccountLocalDataSourceImpl,
    private val organization: OrganizationApiEntity,
) {
    suspend operator fun invoke(scope: DbScope) {
        scope.run {
            // first() suspends until the state flow emits, takes only that value and stops
            // collecting, so a later database swap does not affect this insert.
            val roomDatabase = holder.roomDatabase.observeState().first()
            val organizationEntity = ConversionUtils.toOrganizationEntity(organization)
            roomDatabase.organizationDao().insertOrganization(organizationEntity)
        }
    }

}
