/*
 * Converts organization API entities to rows and inserts them through the organization DAO of the
 * database the provider emits.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.DbScope
import kotlinx.coroutines.flow.first

internal suspend fun AccountLocalDataSourceImpl.insertOrganizationsQuery(scope: DbScope, organizations: List<OrganizationApiEntity>) {
    val provider = roomDatabase
    // Suspends until the state flow emits once, then uses that first database for the insert.
    val database: OpenPhoneDatabase = provider.observeState().first()

    database.organizationDao().insertOrganizations(entities = organizations.map { it.toOrganizationRow() })
}
