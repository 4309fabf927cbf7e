/*
 * Covers renaming a conversation. Three tests drive the UI. renameOnHome calls serve() to set up
 * the local server and the stored rows, then swaps the token key, stores the session and starts
 * MainActivity on first use. It sends a RenameConversationAction to Home's view model, waits for
 * the rename sheet and its text field, and types a name. The tests then click Save or check
 * whether it is enabled. The server handler reads the mutable status field, so a test must set it
 * before the request is sent. The last test calls RenameConversationUseCase directly without any
 * activity. close() destroys the activity only if one was started, then tears down the session,
 * key, server and database.
 */
package com.telmelia.feature.home.renameconversation

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.clearSession
import com.telmelia.feature.main.MainActivity
import com.telmelia.homeTab
import com.telmelia.storeSession
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.RenameConversationUseCase
import com.telmelia.feature.home.HomeFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LocalHostServer
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import unnamed.ConversationNameParams
import unnamed.GetConversationNameUseCase
import unnamed.InMemoryCache
import unnamed.SessionTokenKey
import unnamed.ObserveConversationFlow
import unnamed.RenameConversationAction
import unnamed.SuccessResult
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers
import com.telmelia.di.waitFor

/**
 * Renaming: the inbox row's rename action opens the rename sheet on Home (signed in, the launcher's main screen); Save sends the
 * trimmed name (PUT conversation/{id}) and closes the sheet; a refused rename keeps the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RenameConversationTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Built and registered when the test object is created, before serve() writes into it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Lazy, so the activity starts only when renameOnHome first reads it, after the server and
     * session are set up. The last test never reads it, and close() checks isInitialized before
     * destroying.
     */
    private val activity = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    /**
     * A thread-safe list that the server handler appends to while the test polls and compares it.
     */
    private val requests = CopyOnWriteArrayList<String>()
    private val sessionKey = SessionTokenKey()
    /**
     * Read by the handler on each non-GET request; 200 by default, set to 500 to make the rename
     * fail.
     */
    private var status = 200

    @After
    fun close() {
        if (activity.isInitialized()) activity.value.destroy()
        // Drained after the activity is destroyed so its posted work runs before the session is
        // cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        clearSession()
        sessionKey.restore()
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The local server behind the graph's communication service, and the stored conversations CN1 ("Team") and CN2 (no name). */
    private fun serve() {
        // What the screens change; Home's own reads (its inbox sync) find nothing here.
        server.answer("/communication.service.example/v2/") { if (it.startsWith("GET ")) 404 to "" else { requests += it; status to "{}" } }
        putUserPhoneNumbers(database, "US1", "PN1")
        // The rows are written with raw SQL through the open helper. CN1's name carries its own
        // quotes, so it goes in as a SQL string literal, while CN2's goes in as NULL.
        database.openHelper.writableDatabase.apply {
            for ((id, name) in listOf("CN1" to "'Team'", "CN2" to "NULL")) execSQL(
                "INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                    "phoneNumber, name, isLocalDraft, isLikelySpam) VALUES ('$id', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', " +
                    "'{}', 0, 'US1', 'PN1', '+15550001111', $name, 0, 0)")
        }
    }

    /**
     * Lays out the sheet's composition and returns its merged semantics nodes.
     */
    private fun nodes(sheet: RenameConversationBottomSheetDialog): List<SemanticsNode> =
        ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Returns the merged node showing "Save"; its config holds the OnClick action and, when
     * disabled, the Disabled property.
     */
    private fun save(sheet: RenameConversationBottomSheetDialog) = nodes(sheet).first { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Save" }
    }

    /**
     * Takes the first value the conversation flow emits; the result is null when the row or its
     * name is missing.
     */
    private fun storedName(id: String) = runBlocking { database.conversationDao().observeConversation(id).first()?.name }

    /** Signed in, Home (the main screen's start tab) with the rename sheet of CN1 open, as the row's action sheet asks for it; [name] typed. */
    private fun renameOnHome(name: String): Pair<HomeFragment, RenameConversationBottomSheetDialog> {
        serve()
        // The session's token is read back for the service's requests.
        sessionKey.swap()
        storeSession("US1")
        val home = activity.value.homeTab()
        // trySend does not suspend, and its result is not checked; waitFor below confirms the
        // sheet actually opened.
        home.viewModel.events.trySend(RenameConversationAction("CN1"))
        // The sheet is looked for among Home's child fragments, not the activity's.
        waitFor({ "no sheet" }) { home.childFragmentManager.fragments.any { it is RenameConversationBottomSheetDialog } }
        // single() also asserts that only one rename sheet is open.
        val sheet = home.childFragmentManager.fragments.filterIsInstance<RenameConversationBottomSheetDialog>().single()
        // runCatching keeps polling while reading the sheet's view or composition still throws,
        // which happens before it exists.
        waitFor({ "no field" }) { runCatching { nodes(sheet).any { SemanticsActions.SetText in it.config } }.getOrDefault(false) }
        // The name is set as typed, including surrounding spaces; trimming is left to the screen.
        nodes(sheet).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(name))
        // Lets the text change reach the sheet's state before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
        return home to sheet
    }

    @Test
    fun savingANewNameRenamesTheConversationAndClosesTheSheet() {
        // Spaces on both sides; the stored name and the PUT body are both expected trimmed to
        // "Front desk".
        val (home, sheet) = renameOnHome(" Front desk ")
        save(sheet).config[SemanticsActions.OnClick].action!!()
        waitFor({ "not renamed: $requests" }) { storedName("CN1") == "Front desk" }
        // Exactly one request, with method, path and JSON body all matched as one string.
        assertEquals(listOf("PUT /communication.service.example/v2/conversation/CN1 {\"name\":\"Front desk\"}"), requests)
        waitFor({ "sheet still open" }) { home.childFragmentManager.fragments.none { it is RenameConversationBottomSheetDialog } }
    }

    @Test
    fun aRefusedRenameKeepsTheSheetAndTheStoredName() {
        // Set before the rename, so the PUT is answered with 500.
        status = 500
        val (home, sheet) = renameOnHome("Front desk")
        save(sheet).config[SemanticsActions.OnClick].action!!()
        // Waits until the PUT has been sent and recorded.
        waitFor({ "no rename sent" }) { requests.isNotEmpty() }
        // Gives the failed response time to be handled on the main thread before the state is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("Team", storedName("CN1"))
        // The same sheet instance is still the only one open.
        assertEquals(listOf(sheet), home.childFragmentManager.fragments.filterIsInstance<RenameConversationBottomSheetDialog>())
    }

    @Test
    fun theSameNameTrimmedCannotBeSaved() {
        // "Team " trims to "Team", CN1's stored name, so the rename is no change.
        val (_, sheet) = renameOnHome("Team ")
        assert(SemanticsProperties.Disabled in save(sheet).config) { "Save is enabled" }
    }

    @Test
    fun aBlankNameForAConversationWithoutAStoredNameAsksNothing() {
        // Sets up the server and the rows only; no activity is started.
        serve()
        val repository = graph.communicationRepository()
        // Built by hand from the graph's repository, so the use case runs on its own without the
        // UI.
        val rename = RenameConversationUseCase(ObserveConversationFlow(repository), GetConversationNameUseCase(), repository)
        // CN2 has no stored name and the new name is blank, so nothing is sent, yet the result is
        // still a success.
        val result = runBlocking { rename.invokeWithDefaults(ConversationNameParams("CN2", " ")) }
        assert(result is SuccessResult) { result.toString() }
        // No request was recorded, since the handler records every non-GET call.
        assertEquals(emptyList<String>(), requests)
    }
}
