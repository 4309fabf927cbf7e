/*
 * Builds the subscription-details use case from the program's graph over an in-memory database and
 * follows its flow. It first reports no subscription, then one inserted through the billing data
 * source, with all capabilities false.
 */
package com.telmelia.di

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.SubscriptionApiEntity
import unnamed.SubscriptionCapabilities

/**
 * The subscription details the launcher waits on, from the use case as the program's graph makes
 * it: none stored reports no subscription, and an approved subscription stored afterwards is
 * reported, with no warnings.
 */
@RunWith(RobolectricTestRunner::class)
class ObserveSubscriptionDetailsGraphTest {
    /**
     * The close hook removes and closes the database registered under InMemoryCache's "db" entry.
     */
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun detailsFollowTheStoredSubscription() = runBlocking {
        // Registered before the component's use case is invoked, so the flow reads this database.
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        val component = application.generatedComponent() as AppComponent
        val details = component.observeSubscriptionDetailsUseCase().invoke()

        // The first emission, with nothing stored, has no subscription; 60 seconds bounds each
        // wait.
        assertNull(withTimeout(60_000) { details.first() }.subscription)

        // A subscription s1 for org1 with status "approved"; every other field is null or false.
        component.billingLocalDataSource().insertSubscription(
            ServiceContext(ServiceContext.Operation.Action, "test"),
            SubscriptionApiEntity(
                "s1", "pro", null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, "org1", null, null, null, null, null, null, "approved", null, null, null, null,
            ),
        )
        // Skips emissions still without a subscription until the insert is seen.
        val stored = withTimeout(60_000) { details.first { it.subscription != null } }
        assertEquals("s1", stored.subscription!!.id)
        assertEquals("org1", stored.subscription!!.orgId)
        assertEquals(SubscriptionCapabilities(false, false, false, false), stored.capabilities)
    }
}
