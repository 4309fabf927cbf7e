package com.telmelia.data.implementation.socket

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse
import com.telmelia.network.api.model.response.contact.ContactSuggestionResponse
import com.telmelia.network.api.model.socket.SocketEvent
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * The socket events of contact suggestions: a created suggestion is stored with its suggested
 * fields, and an update stores the suggestion's new status.
 */
@RunWith(RobolectricTestRunner::class)
class ContactSuggestionSocketEventTest {
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun aSuggestionTheServerSendsIsStoredAndUpdated() = runBlocking {
        val queue = graph.socketEventQueue() // where the socket listeners put the decoded events
        queue.add(SocketEvent.ContactSuggestion.ContactSuggestionCreated("contact-suggestion-created", suggestion("pending")))

        // The DAO looks the suggestion up by status and phone number, so the row is found only
        // once it is stored with status pending.
        val stored = withTimeout(60_000) { db.contactDao().observeSuggestion("pending", "+15550003").first { it != null } }
        // Comparing all four values in one list shows every field of the created event in a single
        // failure message.
        assertEquals(listOf("CS1", "Ada", "Lovelace", "Acme"), listOf(stored!!.id, stored.firstName, stored.lastName, stored.company))

        // The update event carries the new status both on its own and inside the suggestion body.
        queue.add(SocketEvent.ContactSuggestion.ContactSuggestionUpdated("contact-suggestion-updated", "accepted", suggestion("accepted")))

        val accepted = withTimeout(60_000) { db.contactDao().observeSuggestion("accepted", "+15550003").first { it != null } }
        // Finding the same id CS1 under status accepted shows that the update changed the stored
        // suggestion's status.
        assertEquals("CS1", accepted!!.id)
    }

    /**
     * Builds the same suggestion each time, differing only in status, so the created and updated
     * events refer to one row.
     */
    private fun suggestion(status: String) = ContactSuggestionResponse(
        "CS1", status, "+15550003", ContactSuggestionFieldsResponse(firstName = "Ada", lastName = "Lovelace", company = "Acme"),
    )
}
