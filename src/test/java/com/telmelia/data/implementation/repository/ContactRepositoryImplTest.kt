/*
 * Registers a fresh in-memory Room database through putTestDatabase and gives the LocalHostServer
 * a single page of contacts on the contact service path. The test then fetches through the graph's
 * contact repository and reads the same contact back by id with the same ServiceContext. The
 * teardown closes the server and then the database that InMemoryCache held under "db".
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
import org.junit.Assert.assertTrue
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
 * The graph's contact repository over the contact service on the local server that the hosts point
 * at: fetched contacts are stored, and observing a contact then emits the stored one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactRepositoryImplTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun fetchedContactIsStoredAndObserved() = runBlocking {
        // Registered before the repository is taken from the graph.
        putTestDatabase(Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build())
        // One contact with empty items and notes, and pageInfo is null, so no further page is
        // offered.
        server.answer("/contact.service.example/v2/contact", 200, """{"result":[{"id":"c-1","firstName":"Ada","lastName":"Lovelace","company":"Engines",
            "items":[],"notes":[]}],"pageInfo":null}""")
        val repository = graph.contactRepository()
        // The same context serves the fetch and the observe.
        val account = ServiceContext(ServiceContext.Operation.NetworkRequest, "fetchContacts", id = "token-1")

        // Called with null and false. Under these arguments exactly one request is made, as
        // checked below.
        val result = repository.fetchContacts(account, null, false)

        assertTrue(result is Success)
        // Only the method is compared, so the query string is left free. Exactly one request
        // reaches the contact path.
        assertEquals(listOf("GET"), server.requests.filter { " /contact.service.example/v2/contact" in it }.map { it.substringBefore(" ") })
        // Reads the stored row for c-1, the id in the answer.
        val stored = repository.observeContactItems(account, "c-1").first()
        // The names and company come straight from the answer's fields.
        assertEquals(listOf("Ada", "Lovelace", "Engines"), listOf(stored?.firstName, stored?.lastName, stored?.company))
    }
}
