/*
 * Builds the real dependency graph of the Robolectric application and a fresh in-memory Room
 * database, which is handed to putTestDatabase when each test instance is created. It also runs a
 * LocalHostServer that answers canned JSON by path. Each test registers answers, calls one
 * repository fetch with a ServiceContext, then checks the Result, the recorded request lines and
 * what the DAOs read back. The teardown closes the server and closes whatever OpenPhoneDatabase
 * InMemoryCache held under "db", so no database outlives its test.
 */
package com.telmelia.data.implementation.repository

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.Success

/**
 * The graph's account repository over the local server that the hosts point at: fetched members
 * replace the stored ones, each with its phone numbers (a phone number the server sends without a
 * number is left out); fetched organizations bring their members' presences.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountRepositoryImplMembersTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    /**
     * JUnit makes a new instance for each test, so every test gets its own empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build().also { putTestDatabase(it) }
    /**
     * A getter, so the graph is asked each time it is used, after the database above has been
     * registered.
     */
    private val repository get() = graph.accountRepository() as AccountRepositoryImpl
    /**
     * The same context, carrying the id token-1, is used for every fetch in this class.
     */
    private val context = ServiceContext(ServiceContext.Operation.Action, "test", id = "token-1")

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun fetchedMembersAreStoredWithTheirNumbers() = runBlocking {
        // m-1 has two phone numbers, and the second has no number field. m-2 has no phoneNumbers
        // list at all, only a directNumber.
        server.answer("/account.service.example/v2/members", 200, """[
            {"id":"m-1","orgId":"org1","firstName":"Ann","phoneNumbers":[{"id":"pn-1","number":"+15550101"},{"id":"pn-2"}]},
            {"id":"m-2","orgId":"org1","directNumber":"+15550102"}
        ]""")

        val result = repository.fetchMembers(context)

        assertEquals(Success(Unit), result)
        // Request lines read as method, path and body. The trailing space is the empty body of the
        // GET, and the filter keeps only member requests, so other calls the fetch makes don't
        // count.
        assertEquals(listOf("GET /account.service.example/v2/members "), server.requests.filter { "/members" in it })
        // Both members count for org1, even m-2, which has no phoneNumbers list.
        assertEquals(2, db.memberDao().observeMembersCount("org1").first())
        // Only Ann holds +15550101, so exactly one member matches that number.
        assertEquals(1, db.memberDao().observeMembersByPhoneNumber("+15550101").first().size)
    }

    /** Fetched organizations are stored, then each one's presences (GET org/{id}/presence). */
    @Test
    fun fetchedOrganizationsBringTheirMembersPresences() = runBlocking {
        server.answer("/account.service.example/v2/organizations", 200, """[{"id":"org1","name":"Acme"}]""")
        // The presence path carries org1, the id from the organizations answer, so it is only
        // asked after that answer is read.
        server.answer("/account.service.example/v2/org/org1/presence", 200, """[{"userId":"m-1","status":"online","symbol":"🌴","text":"Away"}]""")

        val result = repository.fetchOrganizations(context)

        assertEquals(Success(Unit), result)
        val presence = db.presenceDao().observePresence("m-1").first()!!
        // The server sends no snoozed field, and the stored presence reads back false.
        assertEquals("online 🌴 Away false", "${presence.status} ${presence.symbol} ${presence.text} ${presence.snoozed}")
    }
}
