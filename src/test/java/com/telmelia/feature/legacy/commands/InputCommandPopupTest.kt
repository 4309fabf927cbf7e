/*
 * Runs a conversation's composer inside a Robolectric MainActivity backed by an in-memory Room
 * database and a local HTTP server, then tests the command parser on its own. The first test
 * stores a snippet and opens conversation "CN1". It types text with the cursor inside "/sn" and
 * waits for the popup view that appears in the activity's content frame. It taps the popup's only
 * row, then taps the snippet in the Compose sheet that opens, and checks the composer's text. The
 * second test calls InputCommandParserUseCase directly with a text and a selection range. close()
 * tears down the shared state in order: the activity, pending main-looper work, the server, then
 * the database.
 */
package com.telmelia.feature.legacy.commands

import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.settings.snippet.search.SnippetSearchFragment
import com.telmelia.models.InputCommandType
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.ServiceContext
import unnamed.SnippetEntity
import unnamed.InputCommandParserUseCase
import unnamed.CommandNotFound
import unnamed.Detected
import unnamed.TextSelectionParams
import unnamed.putTestDatabase

/**
 * "/sn" typed between other words in a conversation's composer shows the command popup with the
 * snippet command alone; picking it closes the popup and opens the snippet search sheet with the
 * stored snippets; a tapped snippet closes the sheet and takes the place of "/sn" in the text,
 * the words around it kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class InputCommandPopupTest {
    /**
     * Gives the snippet sheet's canned-message request an answer; the test registers that answer
     * before the activity starts.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Registered as the app's database through putTestDatabase; close() removes it from
     * InMemoryCache under "db" and closes it, so rows from one test do not reach the next.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Lazy, so the activity is built and set up only on first use. The snippet and the server
     * answer are in place before it starts, and the parser test never starts it.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        // Reading value here would build an activity only to destroy it, so only one that was
        // built is destroyed.
        if (controller.isInitialized()) controller.value.destroy()
        // Drains work that teardown posted to the main looper while the server and database are
        // still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun aSnippetPickedThroughTheCommandReplacesTheCommand() {
        // The snippet sheet syncs the snippets from a local server (none there); one is stored.
        server.answer("/communication.service.example/v2/cannedMessage", 200, "[]")
        // Blocks until the snippet row is written, before anything reads it.
        runBlocking {
            graph.communicationLocalDataSource().insertSnippet(ServiceContext(ServiceContext.Operation.DBQuery, "test"),
                SnippetEntity("s1", "Lunch", "Closed for lunch", createdAt = "2024-01-01T00:00:00Z"))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The first read of controller.value builds and sets up the activity here.
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Opened again if the start screen's routing (after the splash) replaced it.
        waitFor({ "no conversation" }) {
            // Navigates only when another screen is primary, so the conversation is not pushed
            // again on every poll.
            if (host.childFragmentManager.primaryNavigationFragment !is ConversationFragment) {
                host.navController.navigate(R.id.conversationFragment, bundleOf("conversationId" to "CN1"))
            }
            host.childFragmentManager.primaryNavigationFragment is ConversationFragment
        }
        val input = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<SendMessageView>(R.id.sendMessageView_conversation)!!.binding.messageInput
        // In "hi /sn thanks" the command "/sn" covers indices 3 to 5. Selection 6 puts the cursor
        // right after its "n", inside the slash word the parser looks for.
        input.setText("hi /sn thanks")
        input.setSelection(6)
        val content = controller.value.get().findViewById<android.view.ViewGroup>(android.R.id.content)!!
        // The popup is a view added straight to the content frame, not a fragment, so it is found
        // by type among the children. singleOrNull gives null when there is none.
        val popup = { (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<InputCommandSelectionDialogView>().singleOrNull() }
        // Measures the list and lays it out in a 1000 by 1000 box so the RecyclerView creates its
        // rows, which it does only during layout.
        val list = { popup()?.findViewById<RecyclerView>(R.id.recycler_view)?.apply { measure(0, 0); layout(0, 0, 1000, 1000) } }
        // Exactly one row means "/sn" matched the snippet command alone.
        waitFor({ "no popup" }) { list()?.childCount == 1 }
        val row = list()!!.getChildAt(0)
        assertEquals(application.getString(R.string.input_command_title_insert_snippet),
            row.findViewById<TextView>(R.id.textView_inputCommand_title)!!.text.toString())

        row.performClick()
        // Both the sheet opening and the popup closing are awaited before the sheet is read.
        waitFor({ "no sheet" }) { host.childFragmentManager.fragments.any { it is SnippetSearchFragment } }
        waitFor({ "popup still shown" }) { popup() == null }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<SnippetSearchFragment>().single()
        // Measures the Compose root on each call, then finds the node whose text includes the
        // snippet's title "Lunch".
        val snippet = {
            ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }
                .semanticsOwner.getAllSemanticsNodes(true).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Lunch" } }
        }
        waitFor({ "no snippets" }) { snippet() != null }
        // The text node may carry no click action, so this walks up its parents to the first
        // clickable one and invokes its action.
        generateSequence(snippet()) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is SnippetSearchFragment } }
        // The snippet takes the place of "/sn" alone: the text before and after the command stays.
        waitFor({ "text is ${input.text}" }) { input.text.toString() == "hi Closed for lunch thanks" }
        // Lets the composer's follow-up work run before close() destroys the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun theCommandIsTheSlashWordAtTheCursor() {
        // Needs only the graph's resource helper, so no activity is started.
        val parser = InputCommandParserUseCase(graph.resourceHelper())
        // A lone "/" with the cursor at 1 matches every InputCommandType, in declared order.
        assertEquals(InputCommandType.entries, (parser.execute(TextSelectionParams("/", 1..1)) as Detected).matchingCommands)
        // In "hi /gi x" the cursor at 5 falls inside "/gi", which matches only GIF. The reported
        // range 3..6 runs from the slash to the space that follows.
        assertEquals(Detected(arrayListOf(InputCommandType.GIF), 3..6), parser.execute(TextSelectionParams("hi /gi x", 5..5)))
        // At 8 the cursor is after "x", outside any slash word.
        assertEquals(CommandNotFound, parser.execute(TextSelectionParams("hi /gi x", 8..8)))
        // "/x" is a slash word, but it matches no command, so the result is CommandNotFound rather
        // than an empty Detected.
        assertEquals(CommandNotFound, parser.execute(TextSelectionParams("hi /x", 5..5)))
    }
}
