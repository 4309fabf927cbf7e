package com.telmelia.domain.implementation.inbox.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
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
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PhoneNumberValue
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.ValueBox

/**
 * Blocking a number with the graph's use case posts it to the blocklist (the
 * account service on the local server that the hosts point at) and stores the entry the server
 * answers with; a refused block stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BlockPhoneNumberUseCaseTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    // Read back through the provider: a database the start-up builds meanwhile takes the cache's place.
    private val db = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build()
        .let { putTestDatabase(it); runBlocking { DatabaseProvider.getDatabase(graph.databaseProvider()) } }
    private val seen get() = server.requests.filter { " /account.service.example/v2/blocklist " in it }

    @After
    fun close() {
        server.close()
        InMemoryCache.remove("db")
        db.close()
    }

    /** The graph's use case, the account service answering a block with [status]. */
    private fun useCase(status: Int): BlockPhoneNumberUseCase {
        server.answer("/account.service.example/v2/blocklist", status,
            if (status == 200) """{"blocklist":[{"id":"BL1","phoneNumber":"+15550001111","userId":"US1"}]}""" else """{"message":"forbidden"}""")
        return graph.blockPhoneNumberUseCase()
    }

    private val useCaseContext = UseCaseContext(ServiceContext(ServiceContext.Operation.Action, "test", id = "token-1"))
    private val number = ValueBox(PhoneNumberValue("+15550001111", PhoneNumberType.values().first()))

    @Test
    fun aBlockedNumberIsPostedAndItsEntryStored() = runBlocking {
        val block = useCase(200)

        assertEquals(SuccessResult(Unit), block.onInvoke(useCaseContext, number))

        assertEquals(1, seen.size)
        assertTrue(seen[0], seen[0].startsWith("POST /account.service.example/v2/blocklist ") && seen[0].contains("\"phoneNumber\":\"+15550001111\""))
        assertEquals(listOf("BL1" to "+15550001111"), db.blockedNumberDao().observeBlocklist().first().map { it.id to it.phoneNumber })
    }

    @Test
    fun aRefusedBlockStoresNothing() = runBlocking {
        val block = useCase(403)

        assertTrue(block.onInvoke(useCaseContext, number) is Failure)
        assertEquals(emptyList<Any>(), db.blockedNumberDao().observeBlocklist().first())
    }
}
