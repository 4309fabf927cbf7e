package com.telmelia.feature.notification.twilio

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.getkeepsafe.relinker.MissingLibraryException
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.notification.OpenPhoneFirebaseMessagingService
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.telmelia.voice.TwilioVoiceImpl
import com.google.firebase.messaging.RemoteMessage
import com.telmelia.voice.diagnostics.heartbeat.ReportVoiceCallHeartbeat
import com.telmelia.voice.diagnostics.heartbeat.VoiceCallHeartbeatReporter
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.PendingCallInvite
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * A Twilio call push: the FCM service hands it to the voice SDK with the listener that
 * TwilioHandledCheck builds from the service's own fields. The SDK's native part does not load on
 * the test host (the push ends there), so the test hands that listener the invite and its
 * cancellation as the SDK does:
 * the invite rings (voice state, incoming-call notification) and its heartbeat is reported with the
 * device id; the cancellation removes the ringing state and the notification.
 */
@RunWith(RobolectricTestRunner::class)
class TwilioMessageListenerTest {
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(app, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = app.generatedComponent() as AppComponent
    private val provider = graph.voipProvider() as TwilioAndroidVoipProvider
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val heartbeats = Collections.synchronizedList(mutableListOf<String>())

    @After
    fun close() {
        server.stop(0)
        provider.cache.statusChannel.remove("CA51")
        TwilioVoiceImpl.processedCallSids.remove("CA51")
        InMemoryCache.remove("db")
        database.close()
    }

    private val params = "room_id=room51&to_identifier=%2B14155550123&from_identifier=%2B14155550199" +
        "&to_participant_id=me&from_participant_id=them&invitation_type=called&participant_count=2"

    private fun <T> create(type: Class<T>, data: Map<String, String>): T =
        type.cast(type.getDeclaredMethod("create", Map::class.java).apply { isAccessible = true }.invoke(null, data))

    @Test
    fun anInviteRingsAndReportsItsHeartbeatAndItsCancelRemovesTheNotification() {
        server.createContext("/graphql") { exchange ->
            heartbeats += exchange.requestBody.readBytes().decodeToString()
            val body = """{"data":{"voiceCallHeartbeatMobile":{"__typename":"VoiceCallHeartbeatMobileSuccess","callSid":"CA51","deviceId":"d"}}}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val service = Robolectric.buildService(OpenPhoneFirebaseMessagingService::class.java).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The push goes to the voice SDK (not to the push presenter): the SDK takes the invite and
        // loads its native library, which the test host lacks.
        assertThrows(MissingLibraryException::class.java) {
            service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m51").setData(mapOf(
                "twi_message_type" to "twilio.voice.call", "twi_call_sid" to "CA51", "twi_bridge_token" to "bridge",
                "twi_from" to "client:x", "twi_to" to "client:me", "twi_params" to params)).build())
        }
        val reporter = VoiceCallHeartbeatReporter(ReportVoiceCallHeartbeat(
            ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build(), service.appScope))
        // The listener as TwilioHandledCheck builds it, with a heartbeat reporter on the local server.
        val listener = TwilioMessageListener(ServiceContext(ServiceContext.Operation.Action, "TwilioNotificationHandler_handle"),
            service.voipProvider, reporter, service.appInfo.deviceId, service.appScope)

        listener.onCallInvite(create(CallInvite::class.java, mapOf("twi_call_sid" to "CA51", "twi_bridge_token" to "bridge",
            "twi_from" to "client:x", "twi_to" to "client:me", "twi_params" to params)))
        waitFor({ "the ringing notification of CA51 and its heartbeat, heartbeats: $heartbeats" }) { notifications.getNotification("CA51".hashCode()) != null && heartbeats.isNotEmpty() }

        assertTrue(provider.cache.statusChannel.getState("CA51")!!.callState is PendingCallInvite)
        assertNotNull(notifications.getNotification("CA51".hashCode()))
        assertTrue(heartbeats.first().contains("CA51") && heartbeats.first().contains(service.appInfo.deviceId))

        listener.onCancelledCallInvite(create(CancelledCallInvite::class.java, mapOf("twi_message_type" to "twilio.voice.cancel",
            "twi_call_sid" to "CA51", "twi_from" to "client:x", "twi_to" to "client:me", "twi_params" to params)), null)
        waitFor({ "the cancelled CA51's notification removed" }) { notifications.getNotification("CA51".hashCode()) == null }

        assertNull(provider.cache.statusChannel.getState("CA51"))
        assertNull(notifications.getNotification("CA51".hashCode()))
    }
}
