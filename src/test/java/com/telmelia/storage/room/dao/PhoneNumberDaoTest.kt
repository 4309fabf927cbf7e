/*
 * Checks the phone number DAO on an in-memory Room database in two tests. The first compares whole
 * entities, so the availability hours with a null schedule slot, the nullable dnd flag and the
 * recording settings must round-trip; it then updates one row and deletes another. The second
 * links numbers to users through insertOrUpdatePhoneNumberWithUsers. It expects
 * observeUserPhoneNumbers to return the numbers of the account that observeAccount reports, and a
 * rewrite of a number's users to replace its earlier user rows rather than add to them.
 */
package com.telmelia.storage.room.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountEntity
import unnamed.AvailabilityHoursEntity
import unnamed.AvailabilityScheduleEntity2
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUserEntity

/**
 * A phone number keeps its availability hours (JSON), its three-state do-not-disturb flag and its
 * recording settings; it is found by id and by number, updated in place, and deleted by id. The
 * signed-in account's numbers are those it is a user of.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    /**
     * dnd is passed as null, true or false. The schedule list holds one slot and one null, to
     * check that a null element survives storage.
     */
    private fun phoneNumber(id: String, number: String, dnd: Boolean?) = PhoneNumberEntity(
        id = id, sid = null, number = number, name = "Sales", symbol = null, role = "owner", dnd = dnd,
        timeout = 30, voicemail = true, voicemailId = null, awayVoicemailId = null,
        availabilityHours = AvailabilityHoursEntity(true, listOf(AvailabilityScheduleEntity2("09:00", "17:00"), null), "Europe/Paris"),
        createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null, forward = null, ownerId = "u1",
        groupId = null, dndMessageUrl = null, voicemailUrl = null, awayVoicemailUrl = null, color = "blue",
        settings = PhoneNumberAutoRecordSettings(true, false),
    )

    @Test
    fun phoneNumbersAreStoredUpdatedAndDeleted() = runBlocking {
        val dao = database.phoneNumberDao()
        dao.insertOrUpdatePhoneNumbers(listOf(phoneNumber("p1", "+15550001", null), phoneNumber("p2", "+15550002", true)))
        assertEquals(phoneNumber("p1", "+15550001", null), dao.observeById("p1").first())
        assertEquals("p2", dao.observeByPhoneNumber("+15550002").first()?.id)

        // updatePhoneNumber reports one changed row. dnd going from true to false must then read
        // back as false, not null.
        assertEquals(1, dao.updatePhoneNumber(phoneNumber("p2", "+15550002", false)))
        assertEquals(false, dao.observeById("p2").first()?.dnd)

        // After p1 is deleted, the entity read and observeExists both show it gone, while p2
        // remains.
        dao.deleteByIds(listOf("p1"))
        assertNull(dao.observeById("p1").first())
        assertFalse(dao.observeExists("p1").first())
        assertEquals(listOf("p2"), dao.observeAll().first().map { it.id })
    }

    /**
     * The id is passed twice, so the first two fields of the user hold the same value.
     */
    private fun user(id: String, phoneNumberId: String) =
        PhoneNumberUserEntity(id, id, phoneNumberId, "$id@example.com", null, "member", "First", "Last")

    @Test
    fun theAccountsPhoneNumbersAreThoseItIsAUserOf() = runBlocking {
        database.accountDao().insertAccount(AccountEntity("u9", null, null, null, null, null, null, null, null))
        database.accountDao().insertAccount(AccountEntity("u1", "ann@example.com", "Ann", null, null, null, false, null, null))
        // observeAccount returns u1, the later of the two inserts, and the number lookups below
        // are made for that account.
        assertEquals("u1", database.accountDao().observeAccount().first()?.id)

        val dao = database.phoneNumberDao()
        dao.insertOrUpdatePhoneNumberWithUsers(phoneNumber("p1", "+15550001", null), listOf(user("u1", "p1"), user("u2", "p1")))
        dao.insertOrUpdatePhoneNumberWithUsers(phoneNumber("p2", "+15550002", null), listOf(user("u2", "p2"), user("u9", "p2")))
        // u1 is a user of p1 only. u9, though also stored as an account, is not the one
        // observeAccount reports, so p2 is left out.
        assertEquals(listOf("p1"), dao.observeUserPhoneNumbers().first().map { it.id })

        // u1 no longer shares p1.
        dao.insertOrUpdatePhoneNumberWithUsers(phoneNumber("p1", "+15550001", null), listOf(user("u2", "p1")))
        // Rewriting p1 with only u2 removed u1's user row instead of keeping it alongside.
        assertEquals(listOf("u2"), dao.observeUsers("p1").first().map { it.id })
        // With u1 linked to no number, the account's list is empty.
        assertEquals(emptyList<String>(), dao.observeUserPhoneNumbers().first().map { it.id })
    }
}
