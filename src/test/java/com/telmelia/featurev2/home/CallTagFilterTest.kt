/*
 * Drives the call tag filter end to end in Robolectric: a local server answers GraphQL, a saved
 * session lets MainActivity open the filter link, and the test taps Compose semantics nodes and
 * reads the fragment result. Setup order matters here. The server answers, the session key swap
 * and the saved tokens all come before the activity is built, and teardown undoes them after
 * destroying the activity. Polling through waitFor covers background loading and main-looper work,
 * since nothing here signals that either has finished.
 */
package com.telmelia.featurev2.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.putTestDatabase

/**
 * The KMP call tag filter (`quo://kmp/call-tag-filter?phoneChannelId=`, its flag on through MainActivity's
 * "featureFlagOverrides" extra): CallTagFilterPresenter lists the number's call tags as the local GraphQL
 * server answers CallTagList, a tap selects one, and applying hands the selection to the screen's caller
 * as the fragment result.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallTagFilterTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val context = RequestContext("CallTagFilterTest")
    /**
     * Built for each test instance and handed to putTestDatabase as it is created; close takes
     * whatever InMemoryCache holds under "db" and closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build().also { putTestDatabase(it) }
    /**
     * Stays null until the test builds the activity, so close destroys it only if it was created.
     */
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null
    private val sessionKey = SessionTokenKey()

    /**
     * Destroying the activity first and idling 100 ms lets pending main-thread work finish before
     * the server is closed and the saved session is cleared.
     */
    @After
    fun close() {
        controller?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        runBlocking { graph.authenticationLocalDataSource().clear(context) }
        // Undoes the swap made before the tokens were saved.
        sessionKey.restore()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Polls until done returns true and fails after 60 seconds with what() in the message; what is
     * evaluated only on timeout, so it may be costly to compute.
     */
    private fun waitFor(what: () -> Any?, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out at ${what()}" }
            // Each pass runs 20 ms of queued main-looper work and then sleeps 20 ms of real time,
            // so posted UI tasks and background threads such as network calls can both advance.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun aChosenTagReachesTheCaller() {
        // The same handler serves both hosts, so the test passes whichever API host the build
        // targets.
        for (host in listOf("api.voiceapp.example", "api.voiceapp-dev.example")) {
            // CallTagList gets two tags: t1 "Sales", and t2 "Support" with a null color. Any other
            // operation gets a 200 whose body is a GraphQL error with null data.
            server.answer("/$host/graphql") { request ->
                200 to if (""""operationName":"CallTagList"""" in request) {
                    """{"data":{"root":{"id":"pn1","callTags":{"pageInfo":{"startCursor":"a","endCursor":"b","hasPreviousPage":false,"hasNextPage":false},
                    "edges":[{"node":{"id":"t1","name":"Sales","color":"🟢"}},{"node":{"id":"t2","name":"Support","color":null}}]}}}}"""
                } else {
                    """{"data":null,"errors":[{"message":"not served"}]}"""
                }
            }
        }
        // Paired with restore in close, and done before the tokens are saved so they are stored
        // under the swapped key.
        sessionKey.swap()
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        // The phoneChannelId query parameter "pn1" is the value the last assertion expects as the
        // request's channelId.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("quo://kmp/call-tag-filter?phoneChannelId=pn1"))
            .putExtra("isImpersonation", true).putExtra("featureFlagOverrides", "kmp-migration-conversation-list=true")
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller!!.get()
        var result: Bundle? = null
        // Registered before the looper is idled, so a result delivered during startup is not
        // missed; passing the activity as lifecycle owner scopes the listener to it.
        activity.supportFragmentManager.setFragmentResultListener(CallTagFilterFragment.RESULT_KEY, activity) { _, bundle -> result = bundle }
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // The deep link reaches the filter asynchronously, so this waits until it is the nav
        // host's primary fragment and reports the current destination on timeout.
        waitFor({ host.navController.currentDestination }) { host.childFragmentManager.primaryNavigationFragment is CallTagFilterFragment }
        val filter = host.childFragmentManager.primaryNavigationFragment as CallTagFilterFragment

        // The ComposeView's first child is its Compose root; measuring and laying it out first
        // makes the merged semantics tree reflect the latest state.
        fun nodes() = ((filter.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true)
        fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        // Matches a clickable node whose own text, or a direct child's text, contains the label,
        // which covers rows where the label sits on a child node.
        fun clickable(text: String) = nodes().firstOrNull { node ->
            SemanticsActions.OnClick in node.config && (text in node.texts() || node.children.any { text in it.texts() })
        }
        // Waiting for "Support", the second tag, ensures the whole list is rendered before "Sales"
        // is tapped.
        waitFor({ nodes().flatMap { it.texts() } }) { clickable("Support") != null }
        clickable("Sales")!!.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        // A node whose ToggleableState name is "On" shows that the tap on "Sales" took effect.
        waitFor({ nodes().map { it.config } }) { nodes().any { it.config.getOrNull(SemanticsProperties.ToggleableState)?.name == "On" } }
        clickable("Done")!!.config[SemanticsActions.OnClick].action!!()
        // Done delivers the selection through the fragment result listener registered above.
        waitFor({ result }) { result != null }

        // t1 is the id the server gave to "Sales".
        assertEquals(arrayListOf("t1"), result!!.getStringArrayList(CallTagFilterFragment.SELECTED_TAG_IDS_ARG))
        val request = server.requests.first { "CallTagList" in it }
        assertTrue(request, """"operationName":"CallTagList"""" in request && """"channelId":"pn1"""" in request)
    }
}
