/*
 * Exercises activity threads end to end under Robolectric. The test setup is an in-memory Room
 * database seeded by raw SQL and the comments DAO, a LocalHostServer standing in for the
 * communication REST endpoints and the file host, and the app's dependency graph for pushing
 * socket events. Each test builds the main activity lazily and reaches the interaction sheet or
 * the thread screen by deep link, navigating again if the start routing replaced it. It then acts
 * on views or sheet actions and polls with waitFor until the expected request, stored row or
 * displayed rows appear. The handler installed by start writes each request line into request, so
 * assertions see only the latest one, while server.requests keeps them all.
 */
package com.telmelia.feature.conversation.single.thread

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.conversation.single.interaction.ActivityActionsAdapter
import com.telmelia.feature.conversation.single.interaction.ActivityInteractionDialog
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.bottomsheet.rowTexts
import com.telmelia.feature.legacy.bottomsheet.shownBottomSheet
import com.telmelia.feature.legacy.bottomsheet.tapRow
import com.telmelia.feature.main.MainActivity
import com.telmelia.network.api.model.socket.SocketEvent
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LocalHostServer
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityComment
import unnamed.ApiPathBuilder
import unnamed.InMemoryCache
import unnamed.dateWrapper
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * The actions sheet of a stored message starts an internal thread on it
 * (NewActivityThreadFragment, its view model from the graph); a comment entered there is stored
 * under the signed-in user and posted to the communication service's `comment` endpoint. An
 * activity's thread (ActivityThreadFragment) lists the activity and its comments
 * (ActivityCommentsFragment) and offers to reopen it or resolve it, as it stands.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ActivityThreadTest {
    /**
     * Answers requests under the path prefixes registered with answer; start and the file test
     * register the handlers.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Cast to AppComponent to reach the socket event queue used by the file test.
     */
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    /**
     * Holds the latest request line seen by start's handler; it stays empty until the first
     * request, which keeps the waitFor failure messages readable.
     */
    private var request = ""

    @After
    fun close() {
        // Teardown order: the activity first, then a bounded idle for its posted work, then the
        // server and the database it may still use.
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The stored conversation "Acme" with the message AC1 (its metadata [meta]), the signed-in user US1; the app's host. */
    private fun start(meta: String? = null): NavHostFragment {
        // Every path under the v2 prefix gets 200 with an empty body. Each call overwrites
        // request, so the latest request wins.
        server.answer("/communication.service.example/v2/") { request = it; 200 to "" }
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            // Links US1 to PN1, which the conversation row below names as its user and phone
            // number.
            putUserPhoneNumbers(database, "US1", "PN1")
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, name, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', " +
                "'{}', 0, 'US1', 'PN1', '+15550001111', 'Acme', 0, 0)")
            // meta is bound as a parameter, so the null default stores SQL NULL and the resolve
            // test's JSON is stored verbatim. The message goes out from the conversation's own
            // number.
            execSQL("INSERT INTO Activity (id, conversationId, type, status, `to`, `from`, direction, createdAt, body, media, meta) " +
                "VALUES ('AC1', 'CN1', 'message', 'delivered', '+15550002222', '+15550001111', 'outgoing', '2026-12-01T10:00:00Z', 'Hello there', '[]', ?)",
                arrayOf(meta))
        }
        // Drains work queued by the writes before the activity is built in the return line.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
    }

    @Test
    fun aCommentWrittenInANewThreadIsStoredAndPosted() {
        val host = start()
        // Opened again if the start screen's routing (after the splash) replaced it.
        waitFor({ "no sheet" }) {
            if (host.childFragmentManager.fragments.none { it is ActivityInteractionDialog }) {
                // Deep link to the actions sheet for AC1. Idling right after it lets the
                // transaction commit so the check below sees the dialog.
                host.navController.navigate(Uri.parse("quo://activityInteraction?origin=conversation&activityId=AC1"))
                shadowOf(Looper.getMainLooper()).idle()
            }
            host.childFragmentManager.fragments.any { it is ActivityInteractionDialog }
        }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ActivityInteractionDialog>().single()
        // A lambda rather than a value because the adapter's list is submitted asynchronously and
        // must be reread on each poll.
        val actions = { (sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView_activityInteraction_actions)!!.adapter as ActivityActionsAdapter).currentList }
        waitFor({ "no actions" }) { actions().isNotEmpty() }
        // Runs the action's callback directly. With no comment stored for AC1, it leads to the
        // new-thread screen.
        actions().single { it.title == "Create new thread" }.action()

        waitFor({ "no thread" }) { host.childFragmentManager.fragments.any { it is NewActivityThreadFragment } }
        // The sheet must have dismissed itself on the way to the thread screen.
        assertTrue(host.childFragmentManager.fragments.none { it is ActivityInteractionDialog })
        val thread = host.childFragmentManager.fragments.filterIsInstance<NewActivityThreadFragment>().single()
        // The composer is used only once the view model has loaded both the activity and the
        // signed-in user id.
        waitFor({ "no activity or user" }) { thread.viewModel.state.value.let { it.activity != null && it.userId != null } }
        val composer = thread.requireView().findViewById<SendMessageView>(R.id.sendMessageView_newThread)!!.binding
        composer.messageInput.setText("On it")
        composer.buttonSendMessageSend.performClick()

        // Polled because the post happens after the click returns. startsWith pins method and
        // path, and the trailing space ends the path.
        waitFor({ "asked: $request" }) { request.startsWith("POST /communication.service.example/v2/comment ") }
        // first() takes the currently stored list for AC1, and single() requires exactly one
        // comment.
        val comment = runBlocking { database.activityCommentsDao().observeComments("AC1").first() }.single()
        assertEquals(listOf("US1", "On it"), listOf(comment.userId, comment.body))
        // The posted JSON carries the activity id, the text, and the same id the comment was
        // stored under; request doubles as the failure message.
        assertTrue(request, "\"activityId\":\"AC1\"" in request && "\"body\":\"On it\"" in request && comment.id in request)
    }

    /** An activity that has a thread (a stored comment): the sheet's thread action opens that thread, whose options resolve it. */
    @Test
    fun theSheetOpensTheThreadAnActivityHasAndItResolves() {
        val host = start()
        // The stored comment gives AC1 a thread, so the same action title now opens the existing
        // thread instead of a new one.
        runBlocking { database.activityCommentsDao().insert(ActivityComment("CM1", "AC1", "US1", "sent", time(0), time(0), "On it", null)) }
        waitFor({ "no sheet" }) {
            if (host.childFragmentManager.fragments.none { it is ActivityInteractionDialog }) {
                host.navController.navigate(Uri.parse("quo://activityInteraction?origin=conversation&activityId=AC1"))
                shadowOf(Looper.getMainLooper()).idle()
            }
            host.childFragmentManager.fragments.any { it is ActivityInteractionDialog }
        }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ActivityInteractionDialog>().single()
        val actions = { (sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView_activityInteraction_actions)!!.adapter as ActivityActionsAdapter).currentList }
        waitFor({ "no actions" }) { actions().isNotEmpty() }
        actions().single { it.title == "Create new thread" }.action()

        waitFor({ "no thread" }) { host.childFragmentManager.fragments.any { it is ActivityThreadFragment } }
        // Neither the new-thread screen nor the sheet may remain.
        assertTrue(host.childFragmentManager.fragments.none { it is NewActivityThreadFragment || it is ActivityInteractionDialog })
        val thread = host.childFragmentManager.fragments.filterIsInstance<ActivityThreadFragment>().single()
        waitFor({ "no activity" }) { thread.threadViewModel.state.value.activity != null }
        waitFor({ "no options" }) {
            // Clicked only while no bottom sheet is showing, so repeated polls don't open a second
            // sheet.
            if (thread.requireActivity().shownBottomSheet() == null) thread.requireView().findViewById<View>(R.id.toolbar_activityThread)!!.performClick()
            thread.requireActivity().shownBottomSheet() != null
        }
        // meta is null here, so the thread is open and row 0 is its resolve option.
        thread.requireActivity().shownBottomSheet()!!.tapRow(0)
        waitFor({ "asked: $request" }) { request.startsWith("POST /communication.service.example/v2/activity/AC1/resolve") }
        // Lets work from the resolve call finish before teardown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** AC1's thread (quo://activityThread/AC1), opened again if the start routing replaced it. */
    private fun thread(host: NavHostFragment): ActivityThreadFragment {
        // Same reopen-on-poll pattern as the sheet navigation: it navigates only while no thread
        // fragment exists.
        waitFor({ "no thread" }) {
            if (host.childFragmentManager.fragments.none { it is ActivityThreadFragment }) {
                host.navController.navigate(Uri.parse("quo://activityThread/AC1"))
                shadowOf(Looper.getMainLooper()).idle()
            }
            host.childFragmentManager.fragments.any { it is ActivityThreadFragment }
        }
        return host.childFragmentManager.fragments.filterIsInstance<ActivityThreadFragment>().single()
    }

    /** AC1's thread with the stored comments (id, author, body), one a minute from 10:01; its list and its rows' texts. */
    private fun comments(host: NavHostFragment, vararg comments: Triple<String, String, String>): Pair<RecyclerView, () -> List<String>> {
        database.openHelper.writableDatabase.apply {
            // Member rows supply the display names used in the comment headers.
            execSQL("INSERT INTO Member (id, firstName, lastName, directNumber) VALUES ('US1', 'Ann', 'Lee', '+15550003333')")
            execSQL("INSERT INTO Member (id, firstName, lastName, directNumber) VALUES ('US2', 'Bob', 'Stone', '+15550004444')")
        }
        runBlocking {
            // Each comment's created and updated times are time(i), one minute apart in argument
            // order, which fixes the order in which the comments are shown.
            comments.forEachIndexed { i, (id, user, body) ->
                database.activityCommentsDao().insert(ActivityComment(id, "AC1", user, "sent", time(i), time(i), body, null))
            }
        }
        // The comments list lives in a child fragment of the thread screen, looked up once the
        // thread is shown.
        val fragment = thread(host).childFragmentManager.fragments.filterIsInstance<ActivityCommentsFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.thread_list)!!
        // Every row is read as a TextView, so a row of another view type would fail the cast.
        return list to { list.children.map { (it as TextView).text.toString() }.toList() }
    }

    /**
     * Builds the minute from a single digit: i = 0 gives 10:01 and i = 1 gives 10:02. Only i from
     * 0 to 8 keeps it a valid two-digit minute.
     */
    private fun time(i: Int) = "2026-12-01T10:0${i + 1}:00Z"

    /** Each comment under its author's header, as the mapper lays them out: name · time, then the body. */
    @Test
    fun theThreadListsItsActivityAndItsStoredCommentsUnderTheirAuthors() {
        // Two different authors in a row, so each comment gets its own header.
        val (_, shown) = comments(start(), Triple("CM1", "US1", "On it"), Triple("CM2", "US2", "Done"))
        // The activity's body comes first. Then, for each comment, a header with the member's name
        // and formatted time, followed by the body.
        val expected = listOf("Hello there", "Ann · ${dateWrapper.formatParsedDate(time(0))}", "On it",
            "Bob · ${dateWrapper.formatParsedDate(time(1))}", "Done")
        // Compared as a whole, so an extra, missing or reordered row fails; the message shows the
        // rows as of the last poll.
        waitFor({ "shown: ${shown()}" }) { shown() == expected }
    }

    /**
     * A comment's file (IncomingFileActivityItemViewModel): a comment the server sends over
     * the socket with a file (media that is no image, audio or contact card) is stored with its
     * media, and the open thread shows the file by its name under the author's header, above the
     * comment's text, as the mapper lays out a comment's files; its size is asked of the file's
     * server, a tap opens the file outside the app, and a long press opens the comment's actions
     * sheet, whose share hands the file to a chooser.
     */
    @Test
    fun aCommentsFileFromTheServerShowsByNameAboveItsText() {
        val host = start()
        // Answers the file host, so the size lookup gets a reply.
        server.answer("/files/") { 200 to "" }
        // The URL points at the local server through the same host property, so the size request
        // reaches it and shows up in server.requests.
        val url = "http://${System.getProperty(ApiPathBuilder.LOCAL_HOST_PROPERTY)}/files/report.pdf"
        // No stored comments, only the member rows and the open thread, so the comment arrives
        // solely through the socket event.
        val (list, shown) = comments(host)
        // Decoded into the app's own event type and queued as if the socket had delivered it. The
        // media type application/pdf makes it a file rather than an image, audio or contact card.
        graph.socketEventQueue().add(Json.decodeFromString<SocketEvent.Communication.ActivityCommentUpdate>(
            """{"type":"activity-comment-update","comment":{"id":"CM1","activityId":"AC1","userId":"US2","createdAt":"${time(0)}",
               "updatedAt":"${time(0)}","body":"See attached","media":[{"id":"MD1","name":"report.pdf","type":"application/pdf",
               "url":"$url"}]}}"""))
        // The file name row sits between the author header and the comment's text.
        val expected = listOf("Hello there", "Bob · ${dateWrapper.formatParsedDate(time(0))}", "report.pdf", "See attached")
        waitFor({ "shown: ${shown()}" }) { shown() == expected }
        // HEAD asks for headers only, which is how the file's size is requested.
        waitFor({ "asked: ${server.requests}" }) { server.requests.any { it.startsWith("HEAD /files/report.pdf") } }

        val app = shadowOf(application)
        // Pops every intent already recorded, so the peek after the tap sees only what the tap
        // started.
        while (app.nextStartedActivity != null) Unit
        list.children.single { (it as TextView).text.toString() == "report.pdf" }.performClick()
        waitFor({ "nothing opened" }) { app.peekNextStartedActivity() != null }
        val opened = app.nextStartedActivity
        // The tap views the file's own URL.
        assertEquals(listOf(Intent.ACTION_VIEW, url), listOf(opened.action, opened.dataString))

        list.children.single { (it as TextView).text.toString() == "report.pdf" }.performLongClick()
        waitFor({ "no sheet" }) { host.childFragmentManager.fragments.any { it is ActivityInteractionDialog } }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ActivityInteractionDialog>().single()
        // The sheet's state must name CM1 before its actions are checked, since the actions are
        // built for that comment.
        waitFor({ "comment: ${sheet.viewModel.uiState.value.commentId}" }) { sheet.viewModel.uiState.value.commentId == "CM1" }
        val actions = { (sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView_activityInteraction_actions)!!.adapter as ActivityActionsAdapter).currentList }
        waitFor({ "actions: ${actions().map { it.title }}" }) { actions().any { it.title == "Share" } }
        actions().single { it.title == "Share" }.action()
        waitFor({ "no chooser" }) { app.peekNextStartedActivity() != null }
        val chooser = app.nextStartedActivity
        // getParcelableExtra without a class argument is deprecated on newer API levels, hence the
        // suppression.
        @Suppress("DEPRECATION") val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, "Share via"), listOf(chooser.action, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString()))
        @Suppress("DEPRECATION") val stream = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        // The inner send intent carries the file's MIME type and the URL as its stream.
        assertEquals(listOf(Intent.ACTION_SEND, "application/pdf", url), listOf(shared.action, shared.type, stream.toString()))
    }

    /** Comments in a row by one author share one header; a long press on a comment opens its actions sheet, which offers to edit it. */
    @Test
    fun oneAuthorsCommentsShareAHeaderAndALongPressOpensTheCommentsActions() {
        val host = start()
        // Both comments are by US1, so a single header precedes them.
        val (list, shown) = comments(host, Triple("CM1", "US1", "On it"), Triple("CM2", "US1", "Done"))
        waitFor({ "shown: ${shown()}" }) { shown() == listOf("Hello there", "Ann · ${dateWrapper.formatParsedDate(time(0))}", "On it", "Done") }

        // Pressing the second comment of the group checks that the sheet targets the pressed row,
        // not the first one under the header.
        list.children.single { (it as TextView).text.toString() == "Done" }.performLongClick()
        waitFor({ "no sheet" }) { host.childFragmentManager.fragments.any { it is ActivityInteractionDialog } }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ActivityInteractionDialog>().single()
        val actions = { (sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView_activityInteraction_actions)!!.adapter as ActivityActionsAdapter).currentList }
        waitFor({ "actions: ${actions().map { it.title }}" }) { actions().any { it.title == "Edit comment" } }
        assertEquals("CM2", sheet.viewModel.uiState.value.commentId)
    }

    /** The thread's options follow its state: a resolved thread is reopened, an open one resolved (communication REST, then the store). */
    @Test
    fun theThreadsOptionsReopenAResolvedThreadAndResolveAnOpenOne() {
        // A resolvedAt in meta makes the thread start out resolved.
        val host = start(meta = """{"resolvedAt":"2026-12-01T11:00:00Z"}""")
        val thread = thread(host)
        // Waits for the activity, opens the options sheet, asserts that it offers exactly the
        // given option, and taps it.
        val choose = { option: String ->
            waitFor({ "no activity" }) { thread.threadViewModel.state.value.activity != null }
            // Tapped again while no sheet shows: the toolbar lets one tap through every 300 ms.
            waitFor({ "no options" }) {
                if (thread.requireActivity().shownBottomSheet() == null) thread.requireView().findViewById<View>(R.id.toolbar_activityThread)!!.performClick()
                thread.requireActivity().shownBottomSheet() != null
            }
            val options = thread.requireActivity().shownBottomSheet()!!
            assertEquals(listOf(option), options.rowTexts())
            options.tapRow(0)
        }
        choose("Mark thread unresolved")
        waitFor({ "asked: $request" }) { request.startsWith("POST /communication.service.example/v2/activity/AC1/unresolve") }
        // Waiting for the stored meta to become "{}" makes sure the next options sheet is built
        // from the unresolved state; otherwise it could still offer the unresolve option.
        waitFor({ "still resolved" }) { thread.threadViewModel.state.value.activity?.meta == "{}" }

        choose("Mark thread resolved")
        waitFor({ "asked: $request" }) { request.startsWith("POST /communication.service.example/v2/activity/AC1/resolve") }
        // Lets work from the resolve call finish before teardown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
