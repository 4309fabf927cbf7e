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
import org.junit.Assert.assertNotNull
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
 * System users are fetched a page at a time by the graph's account repository (the account
 * service on the local server that the hosts point at): the first request goes without a page
 * token, each next one with the token the previous page gave, until a page gives none; every page
 * is stored.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountRepositoryImplSystemUsersTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun everyPageIsAskedWithThePreviousTokenAndStored() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(db)
        server.answer("/account.service.example/v2/system-user") { request ->
            200 to if ("pageToken=" !in request) {
                """{"data":[{"id":"s-1","orgId":"org1","initials":"A","name":"Bot A","shortName":"A","type":"bot"}],"nextPageToken":"p2"}"""
            } else {
                """{"data":[{"id":"s-2","orgId":"org1","initials":"B","name":"Bot B","shortName":"B","type":"bot"}]}"""
            }
        }

        val result = (graph.accountRepository() as AccountRepositoryImpl)
            .fetchSystemUsers(ServiceContext(ServiceContext.Operation.Action, "test", id = "token-1"))

        assertEquals(Success(Unit), result)
        assertEquals(listOf(null, "p2"), server.requests.filter { " /account.service.example/v2/system-user" in it }
            .map { it.split(" ")[1].substringAfter("pageToken=", "").substringBefore("&").ifEmpty { null } })
        assertNotNull(db.systemUserDao().observeSystemUser("s-1").first())
        assertNotNull(db.systemUserDao().observeSystemUser("s-2").first())
    }
}
