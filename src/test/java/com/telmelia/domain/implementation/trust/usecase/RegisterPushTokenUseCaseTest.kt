package com.telmelia.domain.implementation.trust.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl
import com.telmelia.data.implementation.repository.NotificationRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.trust.usecase.RegisterPushTokenUseCase.Success
import com.telmelia.domain.api.trust.usecase.UnregisterPushTokenUseCase.Failure as UnregisterFailure
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.network.implementation.FirebasePushTokenProvider
import com.telmelia.network.ktor.datasource.NotificationRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.NotificationServiceImpl
import com.telmelia.storage.room.datasource.FirebaseTokenLocalDataSourceImpl
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EmptySerializer
import unnamed.FCMToken
import unnamed.Failure
import unnamed.FirebaseTokenRemoteDataSourceImpl
import unnamed.ProductionEndpoints
import unnamed.RegisterPushTokenParams
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.fcmTokenDataStore

/**
 * The FCM token is registered at the notifications service (device/register) once: a token equal
 * to the registered one sends nothing, a refused one is not kept; logout unregisters the kept one.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterPushTokenUseCaseTest {
    private val context = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val bodies = mutableListOf<String>()
    private val tokens = FirebaseTokenRepositoryImpl(
        FirebaseTokenLocalDataSourceImpl((context as Context).fcmTokenDataStore),
        FirebaseTokenRemoteDataSourceImpl(FirebasePushTokenProvider()),
    )
    private val client = HttpClient(CIO) {
        expectSuccess = true
        install(ContentNegotiation) { json() }
        defaultRequest { contentType(ContentType.Application.Json) }
    }

    @After
    fun stop() {
        client.close()
        server.stop(0)
    }

    private fun repository(status: Int): NotificationRepositoryImpl {
        for (path in listOf("register", "unregister")) {
            server.createContext("/v1/device/$path") { exchange ->
                bodies += path + " " + exchange.requestBody.readBytes().decodeToString()
                exchange.sendResponseHeaders(status, -1)
                exchange.close()
            }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build()
        val socket = (context.generatedComponent() as AppComponent).socketClient()
        return NotificationRepositoryImpl(
            NotificationRemoteDataSourceImpl(ProductionEndpoints.INSTANCE, NotificationServiceImpl(base, client, KtorfitConverterHelper(ktorfit)), socket),
        )
    }

    @Test
    fun registersANewTokenOnceAndUnregistersItAtLogout() = runBlocking {
        tokens.saveToken(sc)
        val repository = repository(204)
        val register = RegisterPushTokenUseCase(tokens, repository)

        assertEquals(SuccessResult(Success.Registered), register.invokeWithDefaults(RegisterPushTokenParams(FCMToken("fcm-1")), sc))
        assertEquals(SuccessResult(Success.AlreadyRegistered), register.invokeWithDefaults(RegisterPushTokenParams(FCMToken("fcm-1")), sc))
        assertEquals(1, bodies.size)
        assertTrue(bodies[0], bodies[0].startsWith("register {\"token\":\"fcm-1\","))
        assertEquals(FCMToken("fcm-1"), tokens.observeRegisteredToken(sc).first())

        assertEquals(SuccessResult(Unit), UnregisterPushTokenUseCase(tokens, repository).invokeWithDefaults(EmptySerializer.INSTANCE, sc))
        assertTrue(bodies[1], bodies[1].startsWith("unregister {\"token\":\"fcm-1\""))
    }

    @Test
    fun aRefusedTokenIsNotKept() = runBlocking {
        tokens.saveToken(sc)
        val repository = repository(500)

        val result = RegisterPushTokenUseCase(tokens, repository).invokeWithDefaults(RegisterPushTokenParams(FCMToken("fcm-2")), sc)

        assertTrue(result.toString(), result is Failure)
        assertNull(tokens.observeRegisteredToken(sc).first())
        // Without a registered token nothing is unregistered.
        val unregister = UnregisterPushTokenUseCase(tokens, repository).invokeWithDefaults(EmptySerializer.INSTANCE, sc)
        assertEquals(UnregisterFailure.NoTokenRegistered, (unregister as Failure).value)
        assertEquals(1, bodies.size)
    }
}
