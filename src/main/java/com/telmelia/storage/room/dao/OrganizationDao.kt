package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.OrganizationEntity

/**
 * The `Organization` table: the workspaces the account belongs to, each with the account's
 * membership in it. Room's implementation is [OrganizationDao_Impl].
 */
interface OrganizationDao {
    /** Every stored organization. */
    fun observeOrganizations(): Flow<List<OrganizationEntity>>

    /** Stores an organization, replacing the row with its id. */
    suspend fun insertOrganization(entity: OrganizationEntity)

    /** Stores organizations, replacing the rows with their ids. */
    suspend fun insertOrganizations(entities: List<OrganizationEntity>)
}
