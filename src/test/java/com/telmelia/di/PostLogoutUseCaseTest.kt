package com.telmelia.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.normalizedCache
import auth.AuthSessionEntity
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.data.implementation.repository.NotificationRepositoryImpl
import com.telmelia.feature.settings.SettingsViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.identity.auth.AuthLogoutAction
import com.telmelia.models.notification.LocalNotificationType
import com.telmelia.network.ktor.datasource.NotificationRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.NotificationServiceImpl
import com.telmelia.storage.room.OpenPhoneDatabase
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
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withTimeout
import org.robolectric.Robolectric
import unnamed.RequestContext
import unnamed.ShowLoading7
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
import unnamed.ProductionEndpoints
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.Workspace
import unnamed.putTestDatabase

/**
 * After logout from the settings menu (LogoutUseCase runs the graph's PostLogoutUseCase) the registered push token is unregistered at the notifications service (not when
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
        // The graph's notifications service and GraphQL client, pointed at the local server.
        for ((field, value) in listOf("notificationRepository" to repository, "apolloClient" to apollo)) {
            AppComponent::class.java.getDeclaredField(field).apply { isAccessible = true }.set(graph, value)
        }
        val tokens = graph.firebaseTokenRepository()
        tokens.saveRegisteredToken(sc, "fcm-9")
        val workspace = Workspace("u1::o1", "u1", "o1", "Acme", null)
        if (reason == AuthLogoutAction.Reason.USER_REQUESTED) {
            // Log out from the settings menu's view model, as the graph's view-model factory gives it.
            graph.authenticationLocalDataSource().saveTokens(RequestContext("test"), AuthSessionEntity("u1", "a", "i", "r"))
            graph.workspaceManager().saveWorkspace(workspace, null, setCurrent = true)
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val factory = HiltViewModelFactory(ViewModelComponentImpl.KEYS, activity.defaultViewModelProviderFactory,
                ViewModelComponentImpl.Builder(graph))
            val viewModel = ViewModelProvider(activity, factory)[SettingsViewModel::class.java]
            viewModel.logout()
            assertEquals(listOf(ShowLoading7(true), ShowLoading7(false)), withTimeout(20_000) { viewModel.eventFlow.take(2).toList() })
        } else {
            assertEquals(SuccessResult(Unit), graph.postLogoutUseCase().invokeWithDefaults(LogoutParams(workspace, null, reason), sc))
        }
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
