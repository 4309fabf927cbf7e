package com.telmelia.domain.implementation.legacy

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.google.android.gms.common.GoogleApiAvailability
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.GraphQLCacheCleaner
import com.telmelia.data.implementation.repository.NotificationRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.call.usecase.ObserveActiveCallsUseCase
import com.telmelia.domain.implementation.trust.usecase.DeletePushTokenUseCase
import com.telmelia.domain.implementation.trust.usecase.UnregisterPushTokenUseCase
import com.telmelia.identity.auth.AuthLogoutAction
import com.telmelia.models.notification.LocalNotificationType
import com.telmelia.network.ktor.datasource.NotificationRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.NotificationServiceImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.voice.pushtoken.data.StaleVoicePushTokenQuery
import com.telmelia.voice.pushtoken.data.VoicePushTokenOperation
import com.telmelia.voice.pushtoken.data.VoicePushTokenRepository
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.InMemoryCache
import unnamed.LogoutParams
import unnamed.PlayServicesContext
import unnamed.ProductionEndpoints
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.Workspace
import unnamed.putTestDatabase

/**
 * After logout the registered push token is unregistered at the notifications service (not when
 * the refresh token failed: then the logged-out notice is sent instead) and the local data wiped.
 */
@RunWith(RobolectricTestRunner::class)
class PostLogoutUseCaseTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()
    private val client = HttpClient(CIO) {
        expectSuccess = true
        install(ContentNegotiation) { json() }
        defaultRequest { contentType(ContentType.Application.Json) }
    }

    @After
    fun stop() {
        client.close()
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun logout(reason: AuthLogoutAction.Reason): NotificationRepositoryImpl = runBlocking {
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        server.createContext("/") { exchange ->
            requests += exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build()
        val repository = NotificationRepositoryImpl(
            NotificationRemoteDataSourceImpl(ProductionEndpoints.INSTANCE, NotificationServiceImpl(base, client, KtorfitConverterHelper(ktorfit)), graph.socketClient()),
        )
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql")
            .normalizedCache(MemoryCacheFactory()).build()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val tokens = graph.firebaseTokenRepository()
        tokens.saveRegisteredToken(sc, "fcm-9")
        val useCase = PostLogoutUseCase(
            UnregisterPushTokenUseCase(tokens, repository),
            ObserveActiveCallsUseCase(graph.voipProvider()),
            graph.unregisterVoiceTokenUseCase(),
            VoicePushTokenRepository(
                VoicePushTokenOperation(apollo, scope, 2),
                StaleVoicePushTokenQuery(apollo),
                VoicePushTokenOperation(apollo, scope, 0),
                VoicePushTokenOperation(apollo, scope, 1),
                "dev-1",
            ),
            DeletePushTokenUseCase(PlayServicesContext(GoogleApiAvailability.getInstance(), application), tokens),
            graph.clearLocalDataUseCase(),
            GraphQLCacheCleaner(apollo),
            repository,
            { graph.workManager() },
            graph.leaveCallUseCase(),
        )
        val workspace = Workspace("u1::o1", "u1", "o1", "Acme", null)

        assertEquals(SuccessResult(Unit), useCase.invokeWithDefaults(LogoutParams(workspace, null, reason), sc))
        // The local wipe removed the registered token.
        assertNull(tokens.observeRegisteredToken(sc).first())
        apollo.close()
        repository
    }

    @Test
    fun unregistersThePushTokenAndWipesTheLocalData() {
        logout(AuthLogoutAction.Reason.USER_REQUESTED)

        assertTrue(requests.toString(), requests.any { it.startsWith("/v1/device/unregister {\"token\":\"fcm-9\"") })
    }

    @Test
    fun afterAFailedRefreshOnlyTheLoggedOutNoticeIsSent() {
        val repository = logout(AuthLogoutAction.Reason.REFRESH_TOKEN_FAILED)

        assertTrue(requests.toString(), requests.none { it.startsWith("/v1/device") })
        assertEquals(LocalNotificationType.LoggedOut, repository.logoutEvents.tryReceive().getOrNull())
    }
}
