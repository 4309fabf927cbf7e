/*
 * The read toggle is taken from the graph after the local server has been told to answer every
 * conversation path with CONVERSATION, and it is then called directly through onInvoke. Only the
 * stored row's unreadCount changes between tests, and it alone decides which endpoint is called.
 * The database is put in the cache and then read back through the graph's provider, so writes and
 * the close step act on whatever instance the graph uses. seen reduces each recorded request to
 * method and path for comparison.
 */
package com.telmelia.domain.implementation.inbox.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.asEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ConversationApiEntity
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.ValueBox

/**
 * The inbox's read toggle, as the graph gives it to the home view model, over the graph's
 * communication repository and read use case, the communication service on the local server that the hosts
 * point at: a conversation with unread messages is marked read, one without is marked unread, and
 * a conversation that is not stored fails without a request.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ToggleConversationIsReadUseCaseTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    // Read back through the provider: a database the start-up builds meanwhile takes the cache's place.
    private val database = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build()
        .let { putTestDatabase(it); runBlocking { DatabaseProvider.getDatabase(graph.databaseProvider()) } }
    /**
     * Drops the last space-separated part, the body, leaving for example "PUT
     * /communication.service.example/v2/conversation/CN1/markAsRead".
     */
    private val seen get() = server.requests.filter { " /communication.service.example/" in it }.map { it.substringBeforeLast(" ") }
    /**
     * A Flow operation context; onInvoke is called with it directly instead of through
     * invokeWithDefaults.
     */
    private val context = UseCaseContext(ServiceContext(ServiceContext.Operation.Flow, "test"))

    @After
    fun close() {
        server.close()
        // Removing it from the cache alone does not close it; the instance read back through the
        // provider is closed next.
        InMemoryCache.remove("db")
        database.close()
    }

    private fun useCase(): ToggleConversationIsReadUseCase {
        // The answer is registered before the use case is fetched; its body carries unreadCount 0.
        server.answer("/communication.service.example/v2/conversation/", 200, """{"conversation":$CONVERSATION}""")
        return graph.toggleConversationIsReadUseCase()
    }

    /**
     * Stores CN1 by converting the API shape to a row with asEntity; unreadCount is the only value
     * the tests change.
     */
    private suspend fun storeConversation(unreadCount: Int) {
        database.conversationDao().insertConversation(
            ConversationApiEntity(
                id = "CN1", lastActivityId = "AC1", lastActivityAt = null, deletedAt = null,
                createdAt = "2026-11-01T10:00:00.000Z", updatedAt = "2026-12-01T10:00:00.000Z", snoozedUntil = null,
                mutedUntil = null, unreadActivities = null, unreadCount = unreadCount, userId = "US1",
                phoneNumberId = "PN1", directNumberId = null, sid = null, phoneNumber = "+15550001111", name = "Ada",
                isLocalDraft = false, isLikelySpam = false,
            ).asEntity()
        )
    }

    @Test
    fun anUnreadConversationIsMarkedRead() = runBlocking {
        val toggle = useCase()
        storeConversation(unreadCount = 2)

        // unreadCount 2 is above zero, so the toggle marks the conversation read with one PUT.
        assertEquals(SuccessResult(Unit), toggle.onInvoke(context, ValueBox("CN1")))
        assertEquals(listOf("PUT /communication.service.example/v2/conversation/CN1/markAsRead"), seen)
    }

    @Test
    fun aReadConversationIsMarkedUnread() = runBlocking {
        val toggle = useCase()
        storeConversation(unreadCount = 0)

        assertEquals(SuccessResult(Unit), toggle.onInvoke(context, ValueBox("CN1")))
        // unreadCount 0 chooses the opposite endpoint, markAsUnRead.
        assertEquals(listOf("PUT /communication.service.example/v2/conversation/CN1/markAsUnRead"), seen)
    }

    @Test
    fun aMissingConversationFailsWithoutARequest() = runBlocking {
        val toggle = useCase()

        // CN9 was never stored, so the toggle fails before any request; the empty seen shows the
        // stored row is read before the server is called.
        assertTrue(toggle.onInvoke(context, ValueBox("CN9")) is Failure)
        assertEquals(emptyList<String>(), seen)
    }

    private companion object {
        /**
         * The server's reply body, whose fields match the stored CN1 apart from its update time
         * and lastActivityAt.
         */
        const val CONVERSATION = """{"id":"CN1","lastActivity":null,"lastActivityId":"AC1","lastActivityAt":"2026-12-01T10:00:00.000Z",
                "deletedAt":null,"createdAt":"2026-11-01T10:00:00.000Z","updatedAt":"2026-12-02T10:00:00.000Z","snoozedUntil":null,
                "mutedUntil":null,"unreadActivities":null,"unreadCount":0,"phoneNumber":"+15550001111","userId":"US1",
                "phoneNumberId":"PN1","directNumberId":null,"sid":null,"name":"Ada"}"""
    }
}
