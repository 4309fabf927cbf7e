/*
 * Drives MainActivity under Robolectric to the call-flows list route and checks what the Compose
 * list shows and which GraphQL requests reach a local server. Each test builds the activity,
 * navigates with the deep link, and idles the main looper so the list fragment becomes the primary
 * navigation fragment. It then reads the texts of the fragment's Compose semantics tree, polling
 * until the expected text appears. In the second test, the server handler chooses its answer from
 * the request body and from an AtomicBoolean flipped mid-test, so the same publish tap first
 * succeeds and then is refused. Each test destroys the activity, idles so teardown work runs, and
 * only then closes the server.
 */
package com.telmelia.featurev2.callflowlist

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.navigation.deeplink.AppDeepLinks
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LocalHostServer

/**
 * From the phone settings' call-flow route (AppDeepLinks.callFlowsList): the list shows the
 * number's call flows as the local GraphQL server answers CallFlows, with their status; a tapped
 * flow's publish sends WorkflowDefinitionEnable and lists the flows again, and a refused one shows
 * the error.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallFlowsListTest {
    @Test
    fun theRouteListsTheNumbersCallFlows() {
        // One server per test; it is closed at the end of the same test.
        val server = LocalHostServer()
        // The app's dependency graph is used here only to build AppDeepLinks from its
        // feature-status provider.
        val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        // Every GraphQL request gets this one answer: a single page (hasNextPage false) of two
        // flows, one enabled and one disabled with a scheduled enable time, which gives the "live"
        // and "scheduled" status texts asserted below.
        server.answer("/api.voiceapp.example/graphql", 200, """{"data":{"workflowDefinitions":{"pageInfo":{"__typename":"PageInfo","startCursor":"a","endCursor":"b","hasPreviousPage":false,"hasNextPage":false},"nodes":[
                {"id":"wf1","name":"Business hours","emoji":"🌞","enabled":true,"createdAt":"2024-05-01T10:00:00Z","updatedAt":null,"scheduledToEnableAt":null},
                {"id":"wf2","name":"Holidays","emoji":null,"enabled":false,"createdAt":"2024-05-01T10:00:00Z","updatedAt":null,"scheduledToEnableAt":"2024-12-24T00:00:00Z"}]}}}""")
        // setup() takes the activity through create, start and resume, so the nav host fragment
        // exists before navigating.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // The route is built for the number id "pn1", and that id must reappear in the request's
        // filter asserted below.
        host.navController.navigate(Uri.parse(AppDeepLinks(graph.featureStatusProvider()).callFlowsList("pn1")))
        // Idling runs the pending navigation transaction; without it the cast on the next line
        // would find no list fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.childFragmentManager.primaryNavigationFragment as CallFlowsListFragment
        // measureAndLayoutForTest brings the tree up to date before reading;
        // getAllSemanticsNodes(true) reads the merged tree, and each node's Text list is flattened
        // into plain strings.
        fun texts() = ((list.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Answers come back off the main thread, so the loop alternates advancing the main
        // looper's clock with a real sleep until the second flow's name shows, failing after 60
        // seconds with the texts seen.
        val deadline = System.currentTimeMillis() + 60_000
        while ("Holidays" !in texts()) {
            check(System.currentTimeMillis() < deadline) { "not listed: ${texts()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }

        // The second flow has a null emoji, and the list is expected to show "📞" for it.
        assertTrue(texts().toString(), texts().containsAll(listOf("🌞", "Business hours", "Call flow status live", "📞", "Call flow status scheduled")))
        // The last GraphQL request must be the CallFlows query filtered by the route's number id.
        val request = server.requests.last { "/graphql" in it }
        assertTrue(request, """"operationName":"CallFlows"""" in request && """"filter":{"names":["pn1"]""" in request)
        // Destroying and then idling for 100 ms lets teardown callbacks run while the server still
        // answers.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
    }

    @Test
    fun aPublishedCallFlowRefreshesTheListAndARefusedOneShowsTheError() {
        val server = LocalHostServer()
        val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        // The flag is read by the server's request thread and set by the test thread, hence an
        // AtomicBoolean.
        val refuse = AtomicBoolean(false)
        // Any request without the enable mutation gets a one-flow list; the mutation gets success,
        // or a WorkflowValidationError once refuse is set.
        server.answer("/api.voiceapp.example/graphql") { request ->
            200 to when {
                "WorkflowDefinitionEnable" !in request -> """{"data":{"workflowDefinitions":{"pageInfo":{"__typename":"PageInfo","startCursor":"a","endCursor":"b","hasPreviousPage":false,"hasNextPage":false},"nodes":[
                    {"id":"wf2","name":"Holidays","emoji":null,"enabled":false,"createdAt":"2024-05-01T10:00:00Z","updatedAt":null,"scheduledToEnableAt":null}]}}}"""
                refuse.get() -> """{"data":{"workflowDefinitionEnable":{"__typename":"WorkflowValidationError","message":"Not valid"}}}"""
                else -> """{"data":{"workflowDefinitionEnable":{"__typename":"WorkflowDefinition"}}}"""
            }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(Uri.parse(AppDeepLinks(graph.featureStatusProvider()).callFlowsList("pn1")))
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.childFragmentManager.primaryNavigationFragment as CallFlowsListFragment
        // nodes() gives the merged semantics nodes, laid out fresh on each call; texts() below
        // flattens their texts.
        fun nodes() = ((list.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
        fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // tap waits until the text is shown, then clicks the first node that has exactly that text
        // and a click action, so a text-only node is skipped; the idle runs the work the click
        // queued.
        fun tap(text: String) {
            waitFor({ "$text to tap, shown: ${texts()}" }) { text in texts() }
            nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Counting list queries lets a later increase prove that the list was fetched again.
        fun listQueries() = server.requests.count { """"operationName":"CallFlows"""" in it }

        // Selecting the flow exposes the publish action, whose merged semantics text is "Publish
        // call flow publish".
        tap("Holidays")
        // The count is taken after the selection, so only list queries after the publish can raise
        // it.
        val listed = listQueries()
        tap("Publish call flow publish")
        waitFor({ "the list queried again after the publish: ${server.requests}" }) { listQueries() > listed }
        // indexOfFirst finds the successful publish; the assertion checks that it carries the
        // flow's id and that a CallFlows query comes after it in request order.
        val publish = server.requests.indexOfFirst { """"operationName":"WorkflowDefinitionEnable"""" in it }
        assertTrue(server.requests.toString(), publish >= 0 && """"id":"wf2"""" in server.requests[publish] &&
            server.requests.drop(publish + 1).any { """"operationName":"CallFlows"""" in it })
        // After a successful publish the publish action disappears, so the selection is cleared.
        waitFor({ "the selection cleared, shown: ${texts()}" }) { "Publish call flow publish" !in texts() }

        // From here every enable mutation is refused, while list queries still succeed.
        refuse.set(true)
        tap("Holidays")
        tap("Publish call flow publish")
        waitFor({ "the error after a refused publish, shown: ${texts()}" }) { "Error something went wrong" in texts() }
        // After a refusal the publish action is still shown, so the selection is kept alongside
        // the error.
        assertTrue(texts().toString(), "Publish call flow publish" in texts())
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
    }
}
