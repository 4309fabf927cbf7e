package com.telmelia.domain.implementation.call.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.VoiceServiceImpl
import com.telmelia.storage.room.OpenPhoneDatabase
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CallId
import unnamed.CallInvite2
import unnamed.CallSid
import unnamed.Failure
import unnamed.GenericErrorKind
import unnamed.InMemoryCache
import unnamed.PhoneNumberValue
import unnamed.RoomId
import unnamed.RoomMessageParams
import unnamed.RoomParticipantId
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UserId
import unnamed.ValueBox
import unnamed.VoiceParticipantRemoteDataSource
import unnamed.putTestDatabase

/**
 * Transfer and add people: the ongoing call of a stored room is transferred to a team
 * member's number (POST room/{id}/transfer) or gets a number added (POST room/{id}/participant)
 * through the voice API, from this device's participant.
 */
@RunWith(RobolectricTestRunner::class)
class TransferCallUseCaseTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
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

    /** The voice API answering [status]; a stored room5 unless [withRoom] is false. */
    private fun repository(status: Int = 200, withRoom: Boolean = true): VoiceRepositoryImpl = runBlocking {
        server.createContext("/v1/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestBody.readBytes().decodeToString()}"
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        if (withRoom) {
            graph.createCallRoomForIncomingCallUseCase().invokeWithDefaults(ValueBox(CallInvite2(CallSid("CA5"),
                CallId("room5"), GenericErrorKind("direct"), null, 2, RoomParticipantId("me"), RoomParticipantId("them"),
                PhoneNumberValue("+15550002", PhoneNumberType.Other), PhoneNumberValue("+15550001", PhoneNumberType.Other),
                null, null, UserId("u2"), null, null, null, null, GenericErrorKind(null), null, false)))
        }
        VoiceRepositoryImpl(VoiceParticipantRemoteDataSource(VoiceServiceImpl(base, client, KtorfitConverterHelper(ktorfit)), base),
            graph.callLocalDataSource(), graph.twilioLocalDataSource())
    }

    private fun storedStatuses(repository: VoiceRepositoryImpl) = runBlocking {
        repository.observeRoom(ServiceContext(ServiceContext.Operation.Flow, "test"), CallId("room5")).first()!!
            .participants.values.filter { it.id != "me" && it.id != "them" }.map { it.status }
    }

    @Test
    fun transfersTheCallToAMembersNumber() = runBlocking {
        val repository = repository()
        val result = TransferCallUseCase(repository)
            .invokeWithDefaults(RoomMessageParams(RoomId("room5"), listOf("+14155550123"), "room5"))

        val participant = (result as SuccessResult).value
        assertEquals(1, requests.size)
        assertTrue(requests[0], requests[0].startsWith("POST /v1/room/room5/transfer "))
        assertTrue(requests[0], requests[0].contains(""""phoneNumber":"+14155550123""""))
        assertTrue(requests[0], requests[0].contains(""""participantId":"${participant.id}""""))
        assertTrue(requests[0], requests[0].contains(""""from":{"participantId":"me""""))
        assertEquals(listOf(CallParticipantStatus.Ringing), storedStatuses(repository))
    }

    @Test
    fun addsAParticipantByNumber() = runBlocking {
        val repository = repository()
        val result = AddParticipantsToCallUseCase(repository)
            .invokeWithDefaults(RoomMessageParams(RoomId("room5"), listOf("+14155550124"), ""))

        assertEquals("+14155550124", (result as SuccessResult).value.single().phoneNumber.value)
        assertTrue(requests.single(), requests.single().startsWith("POST /v1/room/room5/participant {\"to\":[{"))
        assertTrue(requests.single(), requests.single().contains(""""phoneNumber":"+14155550124""""))
    }

    @Test
    fun aRefusedAddMarksTheNewParticipantsFailed() = runBlocking {
        val repository = repository(status = 500)
        val result = AddParticipantsToCallUseCase(repository)
            .invokeWithDefaults(RoomMessageParams(RoomId("room5"), listOf("+14155550124", "+14155550125"), ""))

        assertEquals(LogLevel.WARNING, (result as Failure).logLevel)
        assertEquals(listOf(CallParticipantStatus.Failed, CallParticipantStatus.Failed), storedStatuses(repository))
    }

    @Test
    fun withoutTheRoomNothingIsSent() = runBlocking {
        val repository = repository(withRoom = false)
        val result = TransferCallUseCase(repository)
            .invokeWithDefaults(RoomMessageParams(RoomId("room5"), listOf("+14155550123"), "room5"))

        assertEquals("TransferCallUseCase -> Failed to transfer call, call not found", (result as Failure).message)
        assertEquals(emptyList<String>(), requests)
    }
}
