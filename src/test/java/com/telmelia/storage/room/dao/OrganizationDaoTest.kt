/*
 * Checks the organization DAO on an in-memory Room database. The membership is an optional object
 * column that must read back either equal to what was stored or null. insertOrganization on an
 * existing id is expected to replace that row, so o2 shows its new name and no second copy
 * appears.
 */
package com.telmelia.storage.room.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MembershipEntity
import unnamed.OrganizationEntity

/**
 * An organization is stored with the account's membership as JSON and read back equal; storing it
 * again under its id replaces it, and one without a membership reads back with none.
 */
@RunWith(RobolectricTestRunner::class)
class OrganizationDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    @Test
    fun organizationsKeepTheirMembership() = runBlocking {
        val dao = database.organizationDao()
        val membership = MembershipEntity(createdAt = "2024-01-01", email = "ann@example.com", id = "u1", orgId = "o1", role = "owner")
        dao.insertOrganizations(listOf(
            OrganizationEntity("o1", name = "Acme", membership = membership),
            OrganizationEntity("o2", name = "Beta"),
        ))
        // This reuses id o2 with a new name. The list below holds exactly two rows, so this write
        // replaced the earlier o2.
        dao.insertOrganization(OrganizationEntity("o2", name = "Beta Inc"))

        // Sorting by id keeps the assertions independent of the order in which the DAO returns
        // rows.
        val organizations = dao.observeOrganizations().first().sortedBy { it.id }
        assertEquals(listOf("Acme", "Beta Inc"), organizations.map { it.name })
        assertEquals(membership, organizations[0].membership)
        // o2 was built without a membership, so that column is expected to read back as null.
        assertEquals(null, organizations[1].membership)
    }
}
