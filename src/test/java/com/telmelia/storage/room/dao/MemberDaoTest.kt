/*
 * Checks the member DAO on an in-memory Room database. Reads return a member wrapped with its
 * phone numbers and, one level up, with its presence. replaceAll writes members and their numbers,
 * and a second call is expected to remove the earlier ones rather than merge with them. Presence
 * rows come from the presence DAO, so a member reads back with null presence until a row for its
 * id exists. The name and number searches are expected to normalise the text they are given.
 */
package com.telmelia.storage.room.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MemberEntity
import unnamed.MemberPhoneNumberEntity
import unnamed.PresenceEntity

/**
 * Members stored on a real in-memory OpenPhoneDatabase are read back with their phone numbers,
 * with their presence, found by name, number and direct number, and replaced as a whole by replaceAll.
 */
@RunWith(RobolectricTestRunner::class)
class MemberDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    private fun member(id: String, firstName: String, lastName: String, directNumber: String) =
        MemberEntity(id, "org1", "member", null, null, firstName, lastName, null, null, null, null, directNumber, null)

    @Test
    fun membersAreStoredAndReadBack() = runBlocking {
        val dao = database.memberDao()
        dao.replaceAll(
            listOf(member("u1", "Ann", "Lee", "+15550001"), member("u2", "Bob", "Stone", "+15550002")),
            listOf(MemberPhoneNumberEntity("u1", "+15551111"), MemberPhoneNumberEntity("u1", "+15552222")),
        )

        // u1 has no presence row yet, so the read still yields the member, with null presence.
        assertNull(dao.observeMemberWithPresence("u1").first()!!.presence)
        database.presenceDao().insert(listOf(
            PresenceEntity("u1", "available", null, null, null, null, false, null, null, true, null, null, null),
        ))

        val ann = dao.observeMemberWithPresence("u1").first()!!
        assertEquals("Ann", ann.member.member.firstName)
        assertEquals(listOf("+15551111", "+15552222"), ann.member.phoneNumbers.map { it.phoneNumber }.sorted())
        assertEquals(true, ann.presence?.onCall)

        // " sto ", with spaces and in lower case, finds Stone, so the name search is expected to
        // trim the text and ignore case.
        assertEquals(listOf("u2"), dao.observeMembersByName(" sto ").first().map { it.member.member.id })
        // "(555) 222" matches u1's +15552222 and neither direct number, so punctuation is expected
        // to be dropped and the digits matched as part of a number.
        assertEquals(listOf("u1"), dao.observeMembersByNameOrPhoneNumber("(555) 222").first().map { it.member.member.id })
        assertEquals("u2", dao.observeMemberByDirectNumber("+15550002").first()!!.member.member.id)
        assertEquals(2, dao.observeMembersCount("org1").first())

        // The second replaceAll holds only u3 and no phone numbers.
        dao.replaceAll(listOf(member("u3", "Cy", "Moss", "+15550003")), emptyList())
        assertEquals(listOf("u3"), dao.observeMembers().first().map { it.member.member.id })
        // u1's old number +15551111 finds nobody, so replaceAll also cleared the earlier
        // phone-number rows.
        assertEquals(emptyList<String>(), dao.observeMembersByPhoneNumber("+15551111").first().map { it.member.member.id })
    }
}
