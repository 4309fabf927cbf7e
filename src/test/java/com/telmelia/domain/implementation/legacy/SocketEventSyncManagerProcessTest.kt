/*
 * The socket event sync starts a conversation sync work only while legacy conversation sync is
 * enabled. The first test uses the graph's own start-up process and feeds its socket event queue.
 * The second builds its own flags, queue and process, so its override and events never reach the
 * graph's process. Both read the outcome from WorkManager's unique work named after the event's
 * phone number id.
 */
package com.telmelia.domain.implementation.legacy

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.coroutine.QueueProcessor
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.featureflag.observeLegacyConversationSyncEnabled
import com.telmelia.network.api.model.response.communication.ConversationResponse
import com.telmelia.network.api.model.socket.SocketEvent
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppInfo
import unnamed.InMemoryCache
import unnamed.SupervisorCoroutineScope
import unnamed.startProcess
import unnamed.putTestDatabase

/**
 * The start-up's socket event sync: a conversation update on the socket syncs its number's
 * conversations while legacy conversation sync is on (the flags' default), and not once the KMP
 * conversation list takes over.
 */
@RunWith(RobolectricTestRunner::class)
class SocketEventSyncManagerProcessTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * A conversation update for the given number id; every other field is fixed.
     */
    private fun conversationUpdate(phoneNumberId: String) = SocketEvent.Communication.ConversationUpdate("conversation-update",
        ConversationResponse("c1", null, null, null, null, "2024-01-01T00:00:00Z", "2024-01-01T00:00:00Z", null, null, null, 0,
            "+15550001", "u1", phoneNumberId, null, null, null), "u1")

    /**
     * get() blocks on WorkManager's future; an empty list means nothing was enqueued for that
     * number.
     */
    private fun conversationSyncs(phoneNumberId: String) =
        graph.workManager().getWorkInfosForUniqueWork("SYNC_SELECTED_PHONE_NUMBER_CONVERSATIONS_WORKER_$phoneNumberId").get()

    @Test
    fun conversationUpdateOnTheSocketSyncsItsNumbersConversations() {
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        // The flags answer after their start-up wait; the process listens to the hub from then on.
        runBlocking { observeLegacyConversationSyncEnabled(graph.featureStatusProvider()).first() }
        Thread.sleep(100)
        // An unrelated label event is queued ahead of the update, and the update behind it must
        // still be processed.
        graph.socketEventQueue().add(SocketEvent.Communication.LabelDelete("label-delete", "l1"))
        graph.socketEventQueue().add(conversationUpdate("PN1"))

        // Polls until work exists for PN1; the message is shown only if the wait ends without it.
        waitFor({ "no conversation sync for PN1" }) { conversationSyncs("PN1").isNotEmpty() }
    }

    @Test
    fun withTheKmpConversationListOnSocketEventsSyncNothing() {
        // setInitialized(false) comes before the override, in the same order the first file uses
        // for its flags.
        val flags = FeatureStatusProviderImpl(ApplicationProvider.getApplicationContext<Application>(), "mobile-key", AppInfo(35, "device-id"))
        flags.setInitialized(false)
        flags.setOverrides(mapOf("kmp-migration-conversation-list" to true))
        // A private queue, so this process alone receives the event.
        val hub = QueueProcessor(SupervisorCoroutineScope, Dispatchers.Default)
        startProcess(SocketEventSyncManagerProcess(hub, flags, SupervisorCoroutineScope, emptyFlow<String>(), 0, graph.syncRemoteManager()))
        // Waits until these flags answer before the event is queued.
        runBlocking { observeLegacyConversationSyncEnabled(flags).first() }

        hub.add(conversationUpdate("PN2"))
        // The absence of work cannot be polled for, so a fixed wait gives the process time to act
        // before the count is read.
        Thread.sleep(500)

        assertEquals(0, conversationSyncs("PN2").size)
    }
}
