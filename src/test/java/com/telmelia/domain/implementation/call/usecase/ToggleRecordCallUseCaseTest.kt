package com.telmelia.domain.implementation.call.usecase

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.call.usecase.ToggleRecordCallUseCase.Failure as RecordFailure
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.CheckHasCapabilityUseCase
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.VoiceServiceImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import com.twilio.voice.Call
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActiveCall2
import unnamed.AudioConfig2
import unnamed.CallHolder
import unnamed.CallId
import unnamed.CallInvite2
import unnamed.CallRecord
import unnamed.CallSid
import unnamed.CapabilityEntity
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.GenericErrorKind
import unnamed.InMemoryCache
import unnamed.ObserveFocusedCallUseCase
import unnamed.ObserveHasCapabilityUseCase
import unnamed.ObserveOngoingCallUseCase
import unnamed.PhoneNumberValue
import unnamed.Recording2
import unnamed.RoomParticipantId
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UserId
import unnamed.ValueBox
import unnamed.VoiceParticipantRemoteDataSource
import unnamed.putTestDatabase
import kotlin.time.Instant

/**
 * The call menu's record toggle: the focused call's recording is paused through the voice
 * API (PUT room/{id}/participant/{participantId}/record) and the answered state is stored; without
 * the call recording capability nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ToggleRecordCallUseCaseTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()
    private val client = HttpClient(CIO) { expectSuccess = true; install(ContentNegotiation) { json() } }

    @After
    fun close() {
        server.stop(0)
        client.close()
        InMemoryCache.remove("db")
        database.close()
    }

    private fun toggle(capable: Boolean) = runBlocking {
        server.createContext("/v1/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestBody.readBytes().decodeToString()}"
            val bytes = """{"recordingStatus":"paused"}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val repository = VoiceRepositoryImpl(
            VoiceParticipantRemoteDataSource(VoiceServiceImpl(base, client, KtorfitConverterHelper(ktorfit)), base),
            graph.callLocalDataSource(), graph.twilioLocalDataSource())
        // The room of a call invite, recording, and the invite's call in the voice state.
        val invite = CallInvite2(CallSid("CA5"), CallId("room5"), GenericErrorKind("direct"), null, 2,
            RoomParticipantId("me"), RoomParticipantId("them"), PhoneNumberValue("+15550002", PhoneNumberType.Other),
            PhoneNumberValue("+15550001", PhoneNumberType.Other), null, null, UserId("u2"), null, null, null, null,
            GenericErrorKind(null), null, false)
        graph.createCallRoomForIncomingCallUseCase().invokeWithDefaults(ValueBox(invite))
        graph.callLocalDataSource().updateParticipantRecording(context, "me", Recording2(null, "in-progress", null, null))
        // Twilio's Call has no public constructor; its connected state is not needed here.
        val call = Call::class.java.getDeclaredConstructor(Context::class.java, String::class.java, Call.Listener::class.java)
            .apply { isAccessible = true }.newInstance(application, "token", null)
        graph.voiceStateHolder().statusChannel.putState("CA5",
            CallRecord("room5", ActiveCall2(CallHolder(call), Instant.DISTANT_PAST, invite, audioConfig = AudioConfig2("test"))))
        graph.billingLocalDataSource().insertCapabilities(null,
            listOf(CapabilityEntity("callRecording", null, capable, null, null, null)))

        ToggleRecordCallUseCase(CheckHasCapabilityUseCase(ObserveHasCapabilityUseCase(graph.billingRepository())),
            ObserveFocusedCallUseCase(graph.voipProvider(), ObserveOngoingCallUseCase(repository)), repository)
            .invokeWithDefaults(EmptySerializer.INSTANCE)
    }

    private fun storedStatus() = runBlocking {
        graph.voiceRepository().observeRoom(context, CallId("room5")).first()!!
            .participants[RoomParticipantId("me")]?.recording?.recordingStatus
    }

    @Test
    fun pausesAnActiveRecordingThroughTheVoiceApi() {
        assertEquals(SuccessResult(Unit), toggle(capable = true))
        assertEquals(listOf("""PUT /v1/room/room5/participant/me/record {"action":"pause"}"""), requests)
        assertEquals("paused", storedStatus())
    }

    @Test
    fun withoutTheCapabilityNothingIsSent() {
        assertEquals(RecordFailure.DoesNotHaveCapability, (toggle(capable = false) as Failure).value)
        assertEquals(emptyList<String>(), requests)
        assertEquals("in-progress", storedStatus())
    }
}
