/*
 * Seeds members, and one member phone number, by raw SQL into an in-memory Room database the graph
 * reads. It answers the contact and search hosts on the local server with empty data, then takes
 * the first emission of the graph's search flow for each query. Every result item is cast to
 * MemberParticipant and reduced to its full name. The request count shows how many server searches
 * the two name-or-number queries made.
 */
package com.telmelia.domain.implementation.workspace.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.workspace.usecase.SearchContactsAndMembersUseCase.SearchType
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ContactSearchParams
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.MemberParticipant
import unnamed.putTestDatabase

/**
 * The people search as the graph makes it (SearchContactsAndMembersUseCase): by name or number,
 * the server's contact search (a local server) runs and the stored members whose name or one of
 * whose numbers matches follow it, by name; by name only, just the members whose name matches.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchContactsAndMembersUseCaseTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun names(query: String, type: SearchType): List<String> = runBlocking {
        // Caps the wait for the first emission at sixty seconds, so a flow that never emits fails
        // the test instead of hanging it.
        withTimeout(60_000) {
            // The null second argument is passed in place of a context for observeWithContext.
            graph.searchContactsAndMembersUseCase().observeWithContext(ContactSearchParams(query, type), null).first() as List<*>
        }.map { (it as MemberParticipant).let { member -> "${member.firstName} ${member.lastName}" } }
    }

    @Test
    fun membersMatchByNameOrNumberAfterTheContactSearch() {
        database.openHelper.writableDatabase.apply {
            // Each directNumber is text with no digits, so a number query can match a member only
            // through member_phone_number.
            execSQL("INSERT INTO Member (id, firstName, lastName, directNumber, directNumberId) VALUES ('US2', 'Rayna', 'Cole', 'rayna@team', 'DNUS2'), " +
                "('US3', 'Bob', 'Ray', 'bob@team', 'DNUS3'), ('US4', 'Dan', 'Fox', 'dan@team', 'DNUS4')")
            execSQL("INSERT INTO member_phone_number (memberId, phoneNumber) VALUES ('US4', '+15550002222')")
        }
        // Registers one answer under each of the two hosts; the server search counted below is the
        // request whose path ends in search/filter.
        for (host in listOf("contact", "search")) server.answer("/$host.service.example/v2/", 200, """{"data":[]}""")

        // "ray" matches Rayna's first name and Bob's last name, Ray. The names come back in name
        // order, Bob before Rayna.
        assertEquals(listOf("Bob Ray", "Rayna Cole"), names("ray", SearchType.CONTACTS_AND_MEMBERS_BY_NAME_OR_NUMBER))
        // The formatted query 555-000-2222 matches Dan through his stored +15550002222.
        assertEquals(listOf("Dan Fox"), names("555-000-2222", SearchType.CONTACTS_AND_MEMBERS_BY_NAME_OR_NUMBER))
        // Counts two filter requests, one for each of the two name-or-number searches above.
        assertEquals(2, server.requests.count { it.split(' ')[1].endsWith("search/filter") })
        assertEquals(listOf("Bob Ray", "Rayna Cole"), names("ray", SearchType.MEMBERS_BY_NAME))
        // Searching by name only, a number fragment matches no member, even though Dan has a
        // number ending in 2222.
        assertEquals(emptyList<String>(), names("2222", SearchType.MEMBERS_BY_NAME))
    }
}
