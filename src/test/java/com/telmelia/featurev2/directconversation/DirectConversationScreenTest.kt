package com.telmelia.featurev2.directconversation

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.createApolloClient
import com.telmelia.di.createCacheFactory
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.navigation.DirectConversationEntryPoint
import com.telmelia.navigation.DirectConversationScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.navigation.navigateSafely
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 17: a DirectConversationScreen opened as the team screens open it (navigateSafely, the KMP
 * direct-conversation flag on) shows DirectConversationFragment, whose presenter asks the graph's
 * GraphQL client (pointed at a local server) for the conversation and shows its member's name.
 */
@RunWith(RobolectricTestRunner::class)
class DirectConversationScreenTest {
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val flags = graph.featureStatusProvider() as FeatureStatusProviderImpl
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = CopyOnWriteArrayList<String>()
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.stop(0)
        flags.setOverrides(emptyMap())
    }

    private fun open(screen: LegacyScreen, text: String): List<String> {
        server.createContext("/graphql") { exchange ->
            requests += exchange.requestBody.readBytes().decodeToString()
            val answer = """{"data":{"conversation":{"id":"CN7","name":null,"isLikelySpam":false,"participants":[{"__typename":"UserParticipant","user":{"id":"US2","displayName":"Dana Cole","initials":"DC","pictureUrl":null,"presence":{"isOnline":true,"snoozedUntil":null}},"phoneChannel":null}]}}}"""
                .encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        AppComponent::class.java.getDeclaredField("apolloClient").apply { isAccessible = true }
            .set(graph, createApolloClient(graph.httpClient(), createCacheFactory(), "http://127.0.0.1:${server.address.port}/graphql"))
        flags.setOverrides(mapOf("kmp-migration-direct-conversation-details" to true))
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        var texts = emptyList<String>()
        waitFor({ "shows $texts" }) {
            val fragment = host.childFragmentManager.primaryNavigationFragment as? DirectConversationFragment
            if (fragment == null) {
                runBlocking { host.navController.navigateSafely(AppDeepLinks(flags), screen) }
                shadowOf(Looper.getMainLooper()).idle()
            } else if (fragment.view != null) {
                texts = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
                    .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
                    .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            }
            text in texts
        }
        return texts
    }

    @Test
    fun anExistingConversationShowsItsMember() {
        open(DirectConversationScreen("CN7", null, DirectConversationEntryPoint.EXISTING), "Dana Cole")
        assertTrue(requests.single().contains(""""operationName":"Conversation","variables":{"id":"CN7"}"""))
    }

    @Test
    fun aNewConversationSearchesParticipantsWithoutLoading() {
        open(DirectConversationScreen(null, null, DirectConversationEntryPoint.NEW), "Search participants")
        assertTrue(requests.isEmpty())
    }
}
