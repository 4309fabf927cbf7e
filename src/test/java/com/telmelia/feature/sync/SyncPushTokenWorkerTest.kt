/*
 * Covers the path from a new FCM token to the device registration work, with a local HTTP server,
 * a fresh in-memory database and a stored session for u1. The test builds the messaging service
 * with Robolectric, hands it a token, and waits until a registration is queued under
 * DEVICE_REGISTRATION_WORKER. It then runs that request and checks both its result and that no
 * registration request reached the server. close clears the stored authentication, so the session
 * does not carry over into later tests.
 */
package com.telmelia.feature.sync

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.runQueuedWork
import com.telmelia.di.waitFor
import com.telmelia.feature.notification.OpenPhoneFirebaseMessagingService
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storeSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.RequestContext
import unnamed.putTestDatabase

/**
 * A new FCM token, signed in, queues the device registration (SyncPushTokenWorker, built by the graph's worker
 * factory); without Play services there is no token to read, so the work fails and registers no device.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SyncPushTokenWorkerTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent

    @After
    fun close() {
        server.close()
        runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("SyncPushTokenWorkerTest")) }
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun withoutAPushTokenTheRegistrationFailsAndRegistersNoDevice() {
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        storeSession("u1")
        val service = Robolectric.buildService(OpenPhoneFirebaseMessagingService::class.java).create().get()

        service.onNewToken("token-1")
        // The query runs again on each call. waitFor polls it until onNewToken has enqueued the
        // work, and the run below takes the single unfinished entry.
        fun queued() = graph.workManager().getWorkInfosForUniqueWork("DEVICE_REGISTRATION_WORKER").get().filter { !it.state.isFinished }
        waitFor({ "the device registration queued" }) { queued().isNotEmpty() }

        assertEquals(ListenableWorker.Result.failure(), runQueuedWork(graph, queued().single()))
        // The recorded request list serves as the failure message, showing what was sent instead.
        assertTrue(server.requests.toString(), server.requests.none { "device/register" in it })
    }
}
