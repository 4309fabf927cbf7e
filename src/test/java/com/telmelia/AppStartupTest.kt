package com.telmelia

import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.work.WorkInfo
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.account.SignupIpv4Recorder
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.feature.splash.SplashState
import com.telmelia.storage.room.OpenPhoneDatabase
import android.content.Context
import com.twilio.voice.Call
import com.twilio.voice.CallException
import kotlin.time.Instant
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.DefaultWebSocketSession
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPowerManager
import unnamed.AudioState3
import unnamed.CallConnectFailure
import unnamed.CallRecord
import unnamed.EarpieceDevice
import unnamed.ActiveCall2
import unnamed.AudioConfig2
import unnamed.CallHolder
import unnamed.CallId
import unnamed.CallInvite2
import unnamed.CallSid
import unnamed.GenericErrorKind
import unnamed.PhoneNumberValue
import unnamed.RingingInfo
import unnamed.RoomParticipantId
import unnamed.SendDigits
import unnamed.UserId
import unnamed.ValueBox
import unnamed.HoldCallState
import unnamed.InMemoryCache
import unnamed.NotificationChannels
import unnamed.ServiceContext
import unnamed.SiftConfigHolder
import unnamed.SubscriptionApiEntity
import unnamed.SupervisorCoroutineScope
import unnamed.TokenExpiredError
import unnamed.Workspace
import unnamed.putTestDatabase
import unnamed.settingsDataStore

/**
 * The start-up (BaseApplication.onCreate) creates every notification channel and group, and runs
 * against Production while no environment has been picked; its cache preload ends the splash.
 * The long-running processes it starts are running afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartupTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        // The workspace store's DataStore outlives each test's Application.
        runBlocking { application.settingsDataStore.edit { it.clear() } }
    }

    /** The voice token process enqueues the token sync once a workspace and a subscription are stored. */
    @Test
    fun voiceTokenProcessSyncsTheTokenForTheWorkspaceSubscription() = runBlocking {
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        graph.workspaceManager().saveWorkspace(Workspace("u1::o1", "u1", "o1", null, null), null, isCurrent = true)
        graph.billingLocalDataSource().insertSubscription(
            ServiceContext(ServiceContext.Operation.Action, "test"),
            SubscriptionApiEntity(
                "s1", "pro", null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, "o1", null, null, null, null, null, null, "approved", null, null, null, null,
            ),
        )

        assertEquals(1, awaitUniqueWork("VOICE_TOKEN_REGISTRATION_WORKER_ONE_TIME").size)
    }

    /** A call failing on Twilio authentication (31201) makes the token-expiry process force a fresh voice token. */
    @Test
    fun tokenExpiryProcessForcesATokenRefreshOnAuthenticationFailure() {
        val exception = CallException::class.java.getDeclaredConstructor(Int::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.newInstance(31201, "Authentication error", null)

        shadowOf(Looper.getMainLooper()).idle() // the process subscribes to the voice events on the main thread
        graph.voiceEventsQueue().emit(CallConnectFailure("c1", "r1", exception))

        assertEquals(1, awaitUniqueWork("VOICE_TOKEN_REGISTRATION_WORKER_ONE_TIME").size)
    }

    /** With no signed-in account stored, the start-up leaves the logger's user unidentified. */
    @Test
    fun withNoAccountTheLoggerUserStaysUnidentified() {
        assertEquals(true, ShadowLog.getLogsForTag("Telmelia").any { it.msg.startsWith("Logger: User not identified") })
    }

    /** With battery optimisation off (the flag's default) the socket process resumes the socket at once. */
    @Test
    fun socketProcessResumesTheSocket() = awaitLog("SocketClient -> Resume socket client")

    /** The system-hold process looks the held call up in the voice state; an unknown call is only logged. */
    @Test
    fun systemHoldProcessLooksUpTheHeldCall() {
        graph.voiceEventsQueue().emit(HoldCallState("c9"))

        awaitLog("ObserveSystemOnHoldCallVoiceEventProcess -> no call found for callId: c9")
    }

    /** The repository's logout notice is shown by the local notifications process as the logged-out notification. */
    @Test
    fun localNotificationsProcessShowsTheLogoutNotice() {
        shadowOf(application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        runBlocking { graph.notificationRepository().sendLoggedOut() }
        val manager = shadowOf(application.getSystemService(android.app.NotificationManager::class.java))
        waitFor({ "the logged-out notification" }) { manager.allNotifications.isNotEmpty() }
        assertEquals(application.getString(R.string.universal_login_logged_out_notification_subtitle),
            manager.allNotifications.single().extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
    }

    /** The socket coming back (a session stored, as its handshake stores it) makes the reconnect process look up the focused call. */
    @Test
    fun socketReconnectLooksUpTheFocusedCallToSync() {
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DefaultWebSocketSession::class.java)) { _, _, _ -> null }
        graph.socketClient().state.update {
            it.copy(session = DefaultClientWebSocketSession(HttpClientCall(graph.httpClient()), session as DefaultWebSocketSession))
        }

        awaitLog("SyncCallOnSocketReconnectProcess -> Socket reconnected but no active call, skipping sync")
        graph.socketClient().state.update { it.copy(session = null) }
    }

    /** Once a workspace stands, the sign-up ping is posted (at a local server here) and marked done in the settings. */
    @Test
    fun signupPingIsPostedOnceAWorkspaceStands() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var pings = 0
        server.createContext("/workspace/ping") { pings++; it.sendResponseHeaders(200, -1); it.close() }
        server.start()
        SignupIpv4Recorder(graph.httpClient(), "http://127.0.0.1:${server.address.port}/", graph.multiplatformSettings(),
            SupervisorCoroutineScope, graph.workspaceManager()).start()
        graph.workspaceManager().saveWorkspace(Workspace("u1::o1", "u1", "o1", null, null), null, isCurrent = true)

        val prefs = graph.multiplatformSettings().service.prefs
        waitFor({ "the sign-up IPv4 ping recorded" }) { prefs.getBoolean("signup_ipv4_recorded", false) }
        server.stop(0)
        assertEquals(true, prefs.getBoolean("signup_ipv4_recorded", false))
        assertEquals(1, pings)
    }

    /** The local-cache process mirrors a call's voice events into its stored state: ringing, then the digits sent. */
    @Test
    fun voiceEventsUpdateTheStoredCall() = runBlocking {
        storeIncomingCallRoom("CA3", "room3")

        shadowOf(Looper.getMainLooper()).idle() // the process handles the voice events on the main thread
        graph.voiceEventsQueue().emit(RingingInfo("CA3", "room3"))
        graph.voiceEventsQueue().emit(SendDigits("CA3", "room3", "12", "2"))
        val context = ServiceContext(ServiceContext.Operation.Action, "test")
        fun sentDigits() = runBlocking { graph.callLocalDataSource().participantCache.observe("room3").first()?.sentDigits }
        waitFor({ "the digits 12 stored, stored: ${sentDigits()}" }) { sentDigits() == "12" }

        assertEquals("12", sentDigits())
        assertEquals(VoipConnectionStatus.Ringing, graph.voiceRepository().observeRoom(context, CallId("room3")).first()?.connectionStatus)
    }

    /** The proximity process holds the wake lock while the focused call plays on the earpiece. */
    @Test
    fun focusedCallOnTheEarpieceHoldsTheProximityWakeLock() {
        val invite = storeIncomingCallRoom("CA5", "room5")
        graph.twilioAudioSwitchManager().mutableAudioState.value = AudioState3(EarpieceDevice.EARPIECE, emptyList(), listOf(EarpieceDevice.EARPIECE))
        // Twilio's Call has no public constructor; its connection is not needed here.
        val call = Call::class.java.getDeclaredConstructor(Context::class.java, String::class.java, Call.Listener::class.java)
            .apply { isAccessible = true }.newInstance(application, "token", null)
        graph.voiceStateHolder().statusChannel.putState("CA5",
            CallRecord("room5", ActiveCall2(CallHolder(call), Instant.DISTANT_PAST, invite, audioConfig = AudioConfig2("test"))))

        waitFor({ "no wake lock held" }) { ShadowPowerManager.getLatestWakeLock()?.isHeld == true }
        graph.voiceStateHolder().statusChannel.remove("CA5")
    }

    /** A TokenExpired event on the socket makes the token process refresh the workspace's token and restart the socket. */
    @Test
    fun tokenExpiredSocketEventRestartsTheSocket() = runBlocking {
        graph.workspaceManager().saveWorkspace(Workspace("u1::o1", "u1", "o1", null, null), null, isCurrent = true)
        graph.socketClient().state.value.listeners.filter { TokenExpiredError.TOKEN_EXPIRED in it.items }
            .forEach { it.mapper("""{"_class":"TokenExpired"}""") }

        awaitLog("SocketClient -> close socket with reason=Restart")
    }

    /** Stores the call room of an incoming call [sid] in room [room] (a fresh database), as an invite does. */
    private fun storeIncomingCallRoom(sid: String, room: String): CallInvite2 = runBlocking {
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).allowMainThreadQueries().build())
        val number = PhoneNumberValue("+15550002", PhoneNumberType.Other)
        CallInvite2(CallSid(sid), CallId(room), GenericErrorKind("direct"), null, 2, RoomParticipantId("me"), RoomParticipantId("them"),
            number, number, null, null, UserId("u2"), null, null, null, null, GenericErrorKind(null), null, false)
            .also { graph.createCallRoomForIncomingCallUseCase().invokeWithDefaults(ValueBox(it)) }
    }

    /** Waits for the program's log line [message], running the main looper meanwhile. */
    private fun awaitLog(message: String) {
        repeat(100) {
            if (ShadowLog.getLogsForTag("Telmelia").any { it.msg.startsWith(message) }) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        error("not logged: $message")
    }

    /** The unique work [name] once enqueued, running the main looper (the processes' dispatcher) meanwhile. */
    private fun awaitUniqueWork(name: String): List<WorkInfo> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val work = graph.workManager().getWorkInfosForUniqueWork(name).get()
            if (work.isNotEmpty()) return work
            Thread.sleep(100)
        }
        error("$name was not enqueued")
    }

    @Test
    fun startUpCreatesTheNotificationChannels() {
        val manager = NotificationManagerCompat.from(application)

        assertEquals(NotificationChannels.channels.map { it.id }.toSet(), manager.notificationChannels.map { it.id }.toSet())
        assertEquals(NotificationChannels.channelGroups.map { it.id }.toSet(), manager.notificationChannelGroups.map { it.id }.toSet())
    }

    @Test
    fun withNoPickedEnvironmentTheRunUsesProduction() {
        ApplicationProvider.getApplicationContext<BaseApplication>()

        assertEquals("Production", SiftConfigHolder.current.env)
    }

    @Test
    fun cachePreloadMarksTheSplashFinished() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()

        val status = withTimeout(60_000) {
            application.splashState.pendingStatusFlow.first { it == SplashState.Status.FINISHED }
        }

        assertEquals(SplashState.Status.FINISHED, status)
    }
}
