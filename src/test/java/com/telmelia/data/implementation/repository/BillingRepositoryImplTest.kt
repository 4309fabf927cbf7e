/*
 * Runs one round trip of the billing repository taken from the application's dependency graph. It
 * uses a canned answer on the LocalHostServer and a fresh in-memory Room database registered
 * through putTestDatabase. The steps go observe, fetch, observe, which shows that the stored row
 * can only come from the fetch. The teardown closes the server and then the database that
 * InMemoryCache held under "db".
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
import org.junit.Assert.assertNull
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
 * The graph's billing repository over the local server that the hosts point at: a fetched
 * subscription (GET subscription, no id in the path) is stored locally and read back through the
 * repository's observer.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BillingRepositoryImplTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

    @After
    fun stop() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun fetchedSubscriptionIsReadBackFromTheLocalStore() = runBlocking {
        // Answers match by path prefix, so this "/v2/" answer also covers the subscription path
        // that the request check below pins down.
        server.answer("/billing.service.example/v2/", 200, """{"id":"sub-1","type":"pro","totalCredits":"100","orgId":"org-1","trial":false}""")
        // Registered before the repository is taken from the graph and before the first observe.
        putTestDatabase(Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build())
        val repository = graph.billingRepository()
        // No id is given, and one context serves the observes and the fetch.
        val sc = ServiceContext(ServiceContext.Operation.Action, "sync")
        // The store starts empty, so the row read back later can only come from the fetch.
        assertNull(repository.observeSubscription(sc).first())

        val result = repository.fetchSubscription(sc)

        assertTrue(result is Success)
        // Exactly one GET reaches the billing service, and its path names no subscription id.
        assertEquals(listOf("GET /billing.service.example/v2/subscription "), server.requests.filter { "/billing." in it })
        val stored = repository.observeSubscription(sc).first()!!
        assertEquals("sub-1", stored.id)
        // totalCredits arrives as the string "100" and reads back as "100.0", so it passes through
        // a number on its way to the store.
        assertEquals("100.0", stored.totalCredits)
        assertEquals("org-1", stored.orgId)
    }
}
