/*
 * Robolectric tests of the activity actions sheet. start() writes a conversation, three activities
 * and a failed thread comment into the in-memory database and returns the host. open() reaches the
 * sheet by deep link, and tap() runs an action taken from the sheet's RecyclerView adapter list.
 * Each test then checks the listed titles, the next screen (task sheet, confirmation or comment
 * editor), the stored rows, the clipboard or the download queue, and the request the local server
 * recorded in request. The server handler must be set and the rows written before the lazy
 * activity is built, and start() does them in that order.
 */
package com.telmelia.feature.conversation.single.interaction

import android.Manifest
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Looper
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
import com.telmelia.feature.conversation.single.thread.editcomment.EditActivityCommentFragment
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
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
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers
import com.telmelia.di.waitFor

/**
 * A long press on an activity of the conversation opens its actions sheet
 * (ActivityInteractionDialog, its view model from the graph): copy, create task, delete a call's
 * recordings (after its confirmation dialog; communication REST), retry or delete a message that failed to send;
 * download of its files; opened on a thread comment, the comment's retry (with its files)/edit/copy/download/delete.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ActivityInteractionTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Built on first read inside start(), after the rows exist; close destroys it only if it was
     * built.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    /**
     * Holds the last request line the communication service handler saw; it stays empty when no
     * call reaches the server, which some tests assert.
     */
    private var request = ""
    /**
     * Read from resources as the only localized title; the other titles are compared as literals.
     */
    private val createTask = application.getString(R.string.conversation_menu_create_task)

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }


    /** The stored conversation "Acme" (inbox PN1) with a delivered and a failed message and a recorded call, a failed thread comment on the first; the app's host. */
    private fun start(): NavHostFragment {
        // Every request under the prefix is recorded. DELETE is answered 200 and anything else
        // 404, both with an empty body, so the POST tests check only that the request was sent.
        server.answer("/communication.service.example/v2/") { request = it; (if (it.startsWith("DELETE")) 200 else 404) to "" }
        putUserPhoneNumbers(database, "US1", "PN1")
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, name, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', " +
                "'{}', 0, 'US1', 'PN1', '+15550001111', 'Acme', 0, 0)")
            // The index sets the createdAt minute to 10:00, 10:01 and 10:02, so the activities are
            // ordered AC1, AC2, AC3. Only the call AC3 has a media URL and no body text.
            listOf(listOf("AC1", "message", "delivered", "Hello there", "[]"), listOf("AC2", "message", "failed", "Running late", "[]"),
                listOf("AC3", "call", "completed", "", """[{"url":"https://files.test/rec1.mp3"}]""")).forEachIndexed { i, a ->
                execSQL("INSERT INTO Activity (id, conversationId, type, status, `to`, `from`, direction, createdAt, body, media) " +
                    "VALUES (?, 'CN1', ?, ?, '+15550002222', '+15550001111', 'outgoing', ?, ?, ?)",
                    arrayOf(a[0], a[1], a[2], "2026-12-01T10:0$i:00Z", a[3], a[4]))
            }
            // A failed comment by US1 on AC1; it is the target of every test that opens the sheet
            // with commentId.
            execSQL("INSERT INTO activity_comment (id, activityId, userId, status, createdAt, updatedAt, body) " +
                "VALUES ('CM1', 'AC1', 'US1', 'failed', '2026-12-01T11:00:00Z', '2026-12-01T11:00:00Z', 'On my way')")
        }
        // Runs the start-up work queued on the main looper before the host is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
    }

    /** The sheet open on [host], once it lists its actions. */
    private fun sheet(host: NavHostFragment): ActivityInteractionDialog {
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if no sheet, or more than one, is attached.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ActivityInteractionDialog>().single()
        // The sheet fills its list asynchronously; returning earlier would hand tests an empty
        // action list.
        waitFor({ "no actions" }) { actions(sheet).isNotEmpty() }
        return sheet
    }

    /**
     * The adapter's currentList is the submitted list of action items, in display order.
     */
    private fun actions(sheet: ActivityInteractionDialog) =
        (sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView_activityInteraction_actions)!!.adapter as ActivityActionsAdapter).currentList

    /**
     * Runs the item's action lambda directly rather than clicking its view; the title must match
     * exactly one item.
     */
    private fun tap(sheet: ActivityInteractionDialog, title: String) = actions(sheet).single { it.title == title }.action()

    /** Opens the sheet again if the start screen's routing (after the splash) replaced it. */
    private fun open(host: NavHostFragment, activityId: String, comment: String = ""): ActivityInteractionDialog {
        // Each check re-navigates only when no sheet is attached. A sheet that the start routing
        // replaced is opened again, and a sheet still shown is left alone.
        waitFor({ "no sheet" }) {
            if (host.childFragmentManager.fragments.none { it is ActivityInteractionDialog }) {
                // comment is appended to the query as it is, so "&commentId=CM1" opens the sheet
                // on that thread comment.
                host.navController.navigate(Uri.parse("quo://activityInteraction?origin=conversation&activityId=$activityId$comment"))
                shadowOf(Looper.getMainLooper()).idle()
            }
            host.childFragmentManager.fragments.any { it is ActivityInteractionDialog }
        }
        return sheet(host)
    }

    @Test
    fun aLongPressOpensTheSheetAndCreateTaskOpensTheTaskSheetForTheActivity() {
        val host = start()
        host.navController.navigate(R.id.conversationFragment, bundleOf("conversationId" to "CN1"))
        shadowOf(Looper.getMainLooper()).idle()
        val items = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentById(R.id.conversationItemsFragment)!!.requireView() as ComposeView
        // Rebuilds the semantics tree on each call, so polling sees the list once it has loaded.
        val nodes = { (items.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true) }
        val hello = { nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Hello there" } } }
        waitFor({ "not shown" }) { hello() != null }
        // The text node may not carry the long-click action itself. The walk goes up through its
        // parents to the first node that does, and invokes that node's action.
        generateSequence(hello()) { it.parent }.first { SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnLongClick].action!!.invoke()

        val sheet = sheet(host)
        // The long press navigated to the sheet's destination in the conversation graph.
        assertEquals(R.id.dialog_navConversation_activityInteraction, host.navController.currentDestination?.id)
        // A delivered message: no delete (only a failed one is deleted, and only from the store).
        assertEquals(listOf("Copy", createTask, "Create new thread"), actions(sheet).map { it.title })
        tap(sheet, createTask)

        waitFor({ "no task sheet" }) { host.childFragmentManager.fragments.any { it is CreateTaskBottomSheetFragment } }
        val task = host.childFragmentManager.fragments.filterIsInstance<CreateTaskBottomSheetFragment>().single()
        // The task sheet's arguments name the inbox, the conversation, its name and the pressed
        // activity, in that order.
        assertEquals(listOf("PN1", "CN1", "Acme", "AC1"), listOf("initialInboxId", "conversationId", "conversationName", "activityId")
            .map { task.requireArguments().getString(it) })
        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is ActivityInteractionDialog } }
        // Lets 100 ms of delayed main-looper work run before teardown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun copyPutsTheTextOnTheClipboardAndCloses() {
        val host = start()
        tap(open(host, "AC1"), "Copy")

        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is ActivityInteractionDialog } }
        val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Hello there", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aFailedMessageIsDeletedFromTheStore() {
        val host = start()
        val sheet = open(host, "AC2")
        // A failed message adds Retry first and Delete message last to the delivered message's
        // three actions.
        assertEquals(listOf("Retry", "Copy", createTask, "Create new thread", "Delete message"), actions(sheet).map { it.title })
        tap(sheet, "Delete message")

        // Polled because the delete completes asynchronously; a count of 0 means the row is gone.
        waitFor({ "still stored" }) {
            database.openHelper.readableDatabase.query("SELECT id FROM Activity WHERE id = 'AC2'").use { it.count == 0 }
        }
        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is ActivityInteractionDialog } }
        // No request at all: the failed message is removed from the store only.
        assertEquals("", request)
    }

    @Test
    fun retryingAFailedMessagePostsItAgain() {
        val host = start()
        tap(open(host, "AC2"), "Retry")

        // The space after conversation requires the path to end there, so longer paths do not
        // match.
        waitFor({ "asked: $request" }) { request.startsWith("POST /communication.service.example/v2/conversation ") }
        // The failed activity's body appears in the posted JSON.
        assertTrue(request, "\"body\":\"Running late\"" in request)
        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is ActivityInteractionDialog } }
    }

    @Test
    fun aCallsRecordingsAreDeletedOnTheServerOnceConfirmed() {
        val host = start()
        val sheet = open(host, "AC3")
        // The call lists Download and Delete recording for its recording, and no Copy.
        assertEquals(listOf("Download", createTask, "Create new thread", "Delete recording"), actions(sheet).map { it.title })
        tap(sheet, "Delete recording")

        // The sheet gives way to the confirmation, which deletes them.
        waitFor({ "no confirmation" }) { host.childFragmentManager.fragments.any { it is DeleteRecordingConfirmationDialogFragment } }
        assertTrue(host.childFragmentManager.fragments.none { it is ActivityInteractionDialog })
        // Nothing is sent before the confirmation's button is pressed.
        assertEquals("", request)
        val confirmation = host.childFragmentManager.fragments.filterIsInstance<DeleteRecordingConfirmationDialogFragment>().single()
        val root = (confirmation.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        // Only a clickable node with that text counts, so a title or message with the same words
        // would not match.
        val delete = { root.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { n ->
            SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Delete recording" } } }
        // Also waits until the view model holds the activity entry, so the click runs with the
        // call's data loaded.
        waitFor({ "no delete button" }) { delete() != null && confirmation.viewModel.state.value.activityEntry != null }
        delete()!!.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor({ "asked: $request" }) { request.startsWith("DELETE /communication.service.example/v2/call/recording ") }
        // The DELETE names the call and the recording URL taken from its media.
        assertTrue(request, "AC3" in request && "https://files.test/rec1.mp3" in request)
        waitFor({ "confirmation still open" }) { host.childFragmentManager.fragments.none { it is DeleteRecordingConfirmationDialogFragment } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aThreadCommentsActionsDeleteItOnTheServerAndFromTheStore() {
        val host = start()
        val sheet = open(host, "AC1", "&commentId=CM1")
        // Opened on a comment, the sheet lists the comment's actions; without media there is no
        // Download or Share.
        assertEquals(listOf("Retry", "Edit comment", "Copy", "Delete message"), actions(sheet).map { it.title })
        tap(sheet, "Delete message")

        // The server is asked first, and then the row disappears from activity_comment.
        waitFor({ "asked: $request" }) { request.startsWith("DELETE /communication.service.example/v2/comment/CM1") }
        waitFor({ "still stored" }) {
            database.openHelper.readableDatabase.query("SELECT id FROM activity_comment WHERE id = 'CM1'").use { it.count == 0 }
        }
        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is ActivityInteractionDialog } }
    }

    @Test
    fun retryingAFailedCommentPostsItAgainWithItsFiles() {
        val host = start()
        // The file row is added after start() but before the sheet opens, so it is stored by the
        // time the retry reads the comment.
        database.openHelper.writableDatabase.execSQL("INSERT INTO activity_comment_media (id, commentId, name, type, url) " +
            "VALUES ('MD1', 'CM1', 'plan.pdf', 'application/pdf', 'https://files.test/plan.pdf')")
        tap(open(host, "AC1", "&commentId=CM1"), "Retry")

        waitFor({ "asked: $request" }) { request.startsWith("POST /communication.service.example/v2/comment ") }
        // The post carries the comment id and the file's URL.
        assertTrue(request, "CM1" in request && "https://files.test/plan.pdf" in request)
    }

    @Test
    fun editingACommentStoresAndPostsTheEditedText() {
        val host = start()
        tap(open(host, "AC1", "&commentId=CM1"), "Edit comment")

        waitFor({ "no editor" }) { host.childFragmentManager.fragments.any { it is EditActivityCommentFragment } }
        val input = host.childFragmentManager.fragments.filterIsInstance<EditActivityCommentFragment>().single().requireView()
            .findViewById<SendMessageView>(R.id.sendMessageView_editComment)!!.binding
        // The editor shows the stored body before the text is replaced.
        waitFor({ "not loaded" }) { input.messageInput.text.toString() == "On my way" }
        input.messageInput.setText("On my way, 5 min")
        input.buttonSendMessageSend.performClick()

        waitFor({ "asked: $request" }) { request.startsWith("POST /communication.service.example/v2/comment ") }
        // The edited body is both posted and written back to the stored row.
        assertTrue(request, "CM1" in request && "On my way, 5 min" in request)
        assertEquals("On my way, 5 min", database.openHelper.readableDatabase.query("SELECT body FROM activity_comment WHERE id = 'CM1'")
            .use { it.moveToFirst(); it.getString(0) })
        waitFor({ "editor still open" }) { host.childFragmentManager.fragments.none { it is EditActivityCommentFragment } }
    }

    @Test
    fun editingACommentPostsItAgainWithItsFiles() {
        val host = start()
        database.openHelper.writableDatabase.execSQL("INSERT INTO activity_comment_media (id, commentId, name, type, url) " +
            "VALUES ('MD1', 'CM1', 'plan.pdf', 'application/pdf', 'https://files.test/plan.pdf')")
        tap(open(host, "AC1", "&commentId=CM1"), "Edit comment")

        waitFor({ "no editor" }) { host.childFragmentManager.fragments.any { it is EditActivityCommentFragment } }
        val input = host.childFragmentManager.fragments.filterIsInstance<EditActivityCommentFragment>().single().requireView()
            .findViewById<SendMessageView>(R.id.sendMessageView_editComment)!!.binding
        waitFor({ "not loaded" }) { input.messageInput.text.toString() == "On my way" }
        // Sent unchanged, the post still carries the comment's file.
        input.buttonSendMessageSend.performClick()

        waitFor({ "asked: $request" }) { request.startsWith("POST /communication.service.example/v2/comment ") }
        assertTrue(request, "CM1" in request && "https://files.test/plan.pdf" in request)
        waitFor({ "editor still open" }) { host.childFragmentManager.fragments.none { it is EditActivityCommentFragment } }
    }

    @Test
    fun downloadEnqueuesTheActivitysFilesOnceStorageMayBeWritten() {
        // Granted before start(), so the download action finds the permission already held.
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val host = start()
        tap(open(host, "AC3"), "Download")

        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is ActivityInteractionDialog } }
        val downloads = shadowOf(application.getSystemService(DownloadManager::class.java))
        // Request ids are read from 0 through requestCount, and mapNotNull drops ids with no
        // request, leaving only the enqueued URIs.
        assertEquals(listOf("https://files.test/rec1.mp3"),
            (0L..downloads.requestCount).mapNotNull { downloads.getRequest(it) }.map { shadowOf(it).uri.toString() })
    }

    @Test
    fun downloadEnqueuesACommentsFilesOnceStorageMayBeWritten() {
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val host = start()
        database.openHelper.writableDatabase.execSQL("INSERT INTO activity_comment_media (id, commentId, name, type, url) " +
            "VALUES ('MD1', 'CM1', 'plan.pdf', 'application/pdf', 'https://files.test/plan.pdf')")
        val sheet = open(host, "AC1", "&commentId=CM1")
        // With one media file, Download and Share join the comment actions listed in the earlier
        // test.
        assertEquals(listOf("Retry", "Edit comment", "Copy", "Download", "Share", "Delete message"), actions(sheet).map { it.title })
        tap(sheet, "Download")

        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is ActivityInteractionDialog } }
        val downloads = shadowOf(application.getSystemService(DownloadManager::class.java))
        assertEquals(listOf("https://files.test/plan.pdf"),
            (0L..downloads.requestCount).mapNotNull { downloads.getRequest(it) }.map { shadowOf(it).uri.toString() })
    }
}
