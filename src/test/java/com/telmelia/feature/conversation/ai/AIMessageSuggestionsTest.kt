/*
 * Exercises the AI message suggestions flow against a local HTTP server. The test registers the
 * suggestions answer, starts MainActivity, routes to conversation CN1, types "/ai" and clicks the
 * popup's single row to open AIMessageSuggestionsBottomSheetDialog. It then checks the request's
 * body and its x-op-requestid header, taps "On my way" and waits for the sheet to leave and the
 * composer to hold only that text. close() destroys the activity only if it was built, then stops
 * the server and closes the database.
 */
package com.telmelia.feature.conversation.ai

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.commands.InputCommandSelectionDialogView
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase
import com.telmelia.di.waitFor

/**
 * "/ai" picked in a conversation's command popup opens the AI suggestions sheet for its
 * conversation; the sheet asks the messaging service (POST lang/suggestions, its context id as
 * x-op-requestid) and lists the answer; a tapped suggestion replaces the composer's text, the
 * command with it, and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AIMessageSuggestionsTest {
    /**
     * Records each request with its headers and serves answers registered by path.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Registered with putTestDatabase before the activity exists; close() removes and closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Lazy, so close() can skip destroying an activity the test never built.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }


    /**
     * Measures and lays out the fragment's Compose root, then returns all nodes of its merged
     * tree.
     */
    private fun nodes(fragment: Fragment) = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
        .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Flattens each node's text list into plain strings.
     */
    private fun texts(fragment: Fragment) = nodes(fragment).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theSheetAsksForSuggestionsAndAPickedOneGoesIntoTheComposer() {
        // Registered before the activity starts, so the sheet's first request gets the two
        // suggestions.
        server.answer("/messaging.service.example/v2/lang/suggestions", 200, """{"suggestions":["Sounds good","On my way"]}""")
        // The latest recorded suggestions request, or "" if none yet, so the failure messages can
        // always print it.
        val request = { server.requests.lastOrNull { "/lang/suggestions" in it }.orEmpty() }
        val activity = controller.value.get()
        // Lets the start navigation run before the host is read.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Opened again if the start screen's routing (after the splash) replaced it.
        waitFor({ "no conversation" }) {
            if (host.childFragmentManager.primaryNavigationFragment !is ConversationFragment) {
                // CN1 is the id the request body must then carry.
                host.navController.navigate(R.id.conversationFragment, bundleOf("conversationId" to "CN1"))
            }
            host.childFragmentManager.primaryNavigationFragment is ConversationFragment
        }
        val conversation = host.childFragmentManager.primaryNavigationFragment!!
        val input = conversation.requireView().findViewById<SendMessageView>(R.id.sendMessageView_conversation)!!.binding.messageInput
        // The popup is raised for the typed command, with the caret set right after it at 3.
        input.setText("/ai")
        input.setSelection(3)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // Looks among the content view's direct children; null unless exactly one popup is there.
        val popup = { (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<InputCommandSelectionDialogView>().singleOrNull() }
        // Measures without a limit and lays out in a 1000 by 1000 box, so the rows exist and
        // childCount counts them.
        val list = { popup()?.findViewById<RecyclerView>(R.id.recycler_view)?.apply { measure(0, 0); layout(0, 0, 1000, 1000) } }
        // Exactly one command row must be listed, the one for "/ai".
        waitFor({ "no popup" }) { list()?.childCount == 1 }
        list()!!.getChildAt(0).performClick()
        // The sheet is added to the nav host's child fragment manager.
        waitFor({ "no sheet" }) { host.childFragmentManager.fragments.any { it is AIMessageSuggestionsBottomSheetDialog } }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<AIMessageSuggestionsBottomSheetDialog>().single()

        // The answer's second suggestion on screen shows that the list came from the server.
        waitFor({ "shown: ${texts(sheet)} request: ${request()}" }) { "On my way" in texts(sheet) }
        // The body must name conversation CN1.
        assertTrue(request(), request().startsWith("POST ") && "\"conversationId\":\"CN1\"" in request())
        // requestHeaders is indexed like requests, so the headers are found by the request's
        // position; indexOf gives the first equal entry.
        val requestId = server.requestHeaders[server.requests.indexOf(request())].getFirst("x-op-requestid")
        // 36 characters of lowercase hex digits and hyphens, the length of a canonical UUID such
        // as 8-4-4-4-12 digits with four hyphens; the hyphen positions are not checked.
        assertTrue("request id $requestId", requestId.orEmpty().matches(Regex("[0-9a-f-]{36}")))
        // The text node's own OnClick is invoked, so that node must carry the action.
        nodes(sheet).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "On my way" } }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // Picking a suggestion must remove the sheet.
        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is AIMessageSuggestionsBottomSheetDialog } }
        // The whole text must equal the suggestion, so "/ai" was replaced rather than kept in
        // front of it.
        waitFor({ "text is ${input.text}" }) { input.text.toString() == "On my way" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
