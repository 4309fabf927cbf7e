package com.telmelia.domain.implementation.workspace.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.storage.room.DatabaseProvider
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
import unnamed.BlockedNumberEntity
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.ValueBox

/**
 * Unblocking a conversation's senders, as the graph gives it to the home view model, over the
 * graph's account repository: it removes the blocklist entries of its numbers on the server (the account
 * service on the local server that the hosts point at) and locally; numbers that are not blocked
 * fail without a request.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UnblockConversationSenderUseCaseTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    // Read back through the provider: a database the start-up builds meanwhile takes the cache's place.
    private val db = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build()
        .let { putTestDatabase(it); runBlocking { DatabaseProvider.getDatabase(graph.databaseProvider()) } }
    private val seen get() = server.requests.filter { " /account.service.example/v2/blocklist" in it }.map { it.substringBeforeLast(" ") }

    @After
    fun close() {
        server.close()
        InMemoryCache.remove("db")
        db.close()
    }

    private fun useCase(): UnblockConversationSenderUseCaseImpl {
        server.answer("/account.service.example/v2/blocklist", 200, "{}")
        return graph.unblockConversationSenderUseCase()
    }

    private val useCaseContext = UseCaseContext(ServiceContext(ServiceContext.Operation.Action, "test", id = "token-1"))

    @Test
    fun theBlockedNumbersOfTheConversationAreUnblocked() = runBlocking {
        val unblock = useCase()
        db.blockedNumberDao().setBlocklist(
            listOf(
                BlockedNumberEntity("BL1", "+15550001111", "US1", null, null),
                BlockedNumberEntity("BL2", "+15550002222", "US1", null, null),
            )
        )

        assertEquals(SuccessResult(Unit), unblock.onInvoke(useCaseContext, ValueBox(listOf("+15550001111", "+15559999999"))))

        assertEquals(listOf("DELETE /account.service.example/v2/blocklist?phoneNumber=%2B15550001111"), seen)
        assertEquals(listOf("BL2"), db.blockedNumberDao().observeBlocklist().first().map { it.id })
    }

    @Test
    fun numbersThatAreNotBlockedFailWithoutARequest() = runBlocking {
        val unblock = useCase()

        assertTrue(unblock.onInvoke(useCaseContext, ValueBox(listOf("+15550001111"))) is Failure)
        assertEquals(emptyList<String>(), seen)
    }
}
