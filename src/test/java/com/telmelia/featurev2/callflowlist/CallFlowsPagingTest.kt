/*
 * Checks that the call-flow list loads a second page when it reaches its end. A JDK HttpServer on
 * a free loopback port answers CallFlows queries with two pages chosen by the after cursor, and a
 * system property points the app's API host at it. The server is created and started when the test
 * instance is built, the property is set in init before any activity exists, and @After stops the
 * server and clears the property. The test navigates to the route, polls the semantic texts until
 * the flow from the second page shows, then checks the variables of the first and the follow-up
 * CallFlows requests.
 */
package com.telmelia.featurev2.callflowlist

import android.net.Uri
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
import com.telmelia.feature.main.MainActivity
import com.telmelia.navigation.deeplink.AppDeepLinks
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ApiPathBuilder

/**
 * The list pages: from the phone settings' call-flow route (AppDeepLinks.callFlowsList)
 * the list loads the number's first page of call flows through CallFlowPagingSource (the paging
 * base on androidx paging) from the local GraphQL server the program's hosts point at, and the
 * next page (the first page's end cursor) as the list reaches its end.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallFlowsPagingTest {
    /**
     * Bodies are added on the server's thread and read on the test thread, hence a
     * CopyOnWriteArrayList.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Port 0 lets the system pick a free port, which init reads back; a backlog of 0 means the
     * system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            requests += body
            // Any operation other than CallFlows gets null data; a body carrying after "c1" gets
            // the last page (one flow, no next cursor); any other body gets the first page of two
            // flows with end cursor "c1".
            val answer = when {
                """"operationName":"CallFlows"""" !in body -> """{"data":null}"""
                """"after":"c1"""" in body -> page("""{"id":"wf3","name":"Weekend","emoji":"🌙","enabled":false,"createdAt":"2024-05-01T10:00:00Z","updatedAt":null,"scheduledToEnableAt":null}""", next = null)
                else -> page(
                    """{"id":"wf1","name":"Business hours","emoji":"🌞","enabled":true,"createdAt":"2024-05-01T10:00:00Z","updatedAt":"2024-05-02T10:00:00Z","scheduledToEnableAt":null},
                    {"id":"wf2","name":"Holidays","emoji":null,"enabled":false,"createdAt":"2024-05-01T10:00:00Z","updatedAt":null,"scheduledToEnableAt":"2024-12-24T00:00:00Z"}""",
                    next = "c1",
                )
            }.encodeToByteArray()
            // The length sent is the encoded byte count, not the string length, which matters
            // because the emoji take several bytes each.
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        // Started at construction, so requests are served from the first navigation onward.
        start()
    }

    /**
     * Properties run in declaration order, so server is already bound here and its port is known.
     */
    init {
        System.setProperty(ApiPathBuilder.LOCAL_HOST_PROPERTY, "127.0.0.1:${server.address.port}")
    }

    /**
     * page wraps nodes in a workflowDefinitions connection; for example next = "c1" gives
     * "endCursor":"c1","hasNextPage":true, and next = null gives an unquoted null and false.
     */
    private fun page(nodes: String, next: String?) =
        """{"data":{"workflowDefinitions":{"pageInfo":{"__typename":"PageInfo","startCursor":"c0","endCursor":${next?.let { "\"$it\"" }},"hasPreviousPage":false,"hasNextPage":${next != null}},"nodes":[$nodes]}}}"""

    @After
    fun close() {
        // stop(0) closes the server at once, without waiting for exchanges in progress.
        server.stop(0)
        System.clearProperty(ApiPathBuilder.LOCAL_HOST_PROPERTY)
    }

    @Test
    fun theListLoadsTheNextPageAtItsEnd() {
        val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(Uri.parse(AppDeepLinks(graph.featureStatusProvider()).callFlowsList("pn1")))
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.childFragmentManager.primaryNavigationFragment as CallFlowsListFragment
        fun texts() = ((list.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Only the second page holds this name, so the loop also proves that the next-page request
        // was made and answered; it times out after 60 seconds.
        val deadline = System.currentTimeMillis() + 60_000
        while ("Weekend" !in texts()) {
            check(System.currentTimeMillis() < deadline) { "second page not listed: ${texts()} after $requests" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }

        // Statuses follow the data: enabled gives live, disabled with a scheduled time gives
        // scheduled, and disabled without one gives inactive.
        assertTrue(texts().toString(), texts().containsAll(listOf("🌞", "Business hours", "Call flow status live", "📞", "Holidays", "Call flow status scheduled", "🌙", "Call flow status inactive")))
        val pages = requests.filter { """"operationName":"CallFlows"""" in it }
        // The first page asks for 50 flows with the number filter and the system tag, and carries
        // no after cursor.
        assertTrue(pages.toString(), """"variables":{"first":50,"filter":{"names":["pn1"],"includeSystemTags":["incoming-call-flow-user-editable"]}}""" in pages.first())
        // A later request passes the first page's end cursor "c1" as after.
        assertTrue(pages.toString(), pages.any { """"variables":{"first":50,"after":"c1",""" in it })
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
