/*
 * Robolectric tests for the conversation action sheet opened by a long press on a Home row.
 * startOnHome seeds one number PN1 and two conversations with raw SQL, saves tokens, starts
 * MainActivity and walks two nested nav hosts down to HomeFragment. longPress finds a row by its
 * text, climbs to the first ancestor with a long-click action, invokes it, and returns the shown
 * sheet with its row titles; tapRow then picks an action by its index in that list. Requests that
 * reached the local server are read back, stripped of the service prefixes, to check what was
 * sent. Feature-flag overrides set by a test are cleared in close.
 */
package com.telmelia.feature.home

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
import com.telmelia.di.waitFor
import com.telmelia.feature.legacy.bottomsheet.BottomSheetFragment
import com.telmelia.feature.legacy.bottomsheet.rowTexts
import com.telmelia.feature.legacy.bottomsheet.shownBottomSheet
import com.telmelia.feature.legacy.bottomsheet.tapRow
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.feature.home.pinconversation.PinConversationLimitReachedDialog
import com.telmelia.feature.home.renameconversation.RenameConversationBottomSheetDialog
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.main.MainFragment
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
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PinnedConversationsFeatureFlag
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.ServiceContext
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * From the program's start: a long press on a Home row opens the conversation's action
 * sheet (ConversationActionsCallback); a choice goes back to the view model (HomeDispatchLambda).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeConversationActionsTest {
    /**
     * The local server answers the app's service calls and records the requests that requests
     * reads back.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Built and handed to putTestDatabase as the instance is constructed, so it is in place before
     * any test starts the activity.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /** The account and communication services' requests, each as "METHOD /path body". */
    private val requests get() = server.requests.filter { " /account.service.example/v2/" in it || " /communication.service.example/v2/" in it }
        .map { it.replace("/account.service.example/v2/", "/").replace("/communication.service.example/v2/", "/") }
    /**
     * Kept so close can destroy the activity; it stays null if a test fails before starting it.
     */
    private var started: org.robolectric.android.controller.ActivityController<*>? = null
    /**
     * Swapped during construction, before any token is saved, and restored as the last step of
     * close.
     */
    private val sessionKey = SessionTokenKey().swap()

    @After
    fun close() {
        // The try/finally resets overrides, server, tokens, database and key even when destroying
        // the activity throws.
        try {
            started?.destroy()
            // Lets tasks posted during destroy run for up to 100 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            (graph.featureStatusProvider() as FeatureStatusProviderImpl).setOverrides(emptyMap())
            server.close()
            // Clears the tokens saved by startOnHome.
            runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("HomeConversationActionsTest")) }
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
            sessionKey.restore()
        }
    }

    /** Logged in, the selected number PN1 with "Team" (two numbers, read) and "Bob" (one, 2 unread); Home shown. */
    private fun startOnHome(): HomeFragment {
        // The user settings are accepted; anything else is not found.
        server.answer("/account.service.example/v2/user-settings", 204, "")
        // Raw inserts fill only the listed columns; the other columns keep their table defaults.
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            // PN1 is in group GR1, with voicemail off.
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+15550002222', 0, 'GR1')")
            // Links US1 to PN1 so the number belongs to the signed-in user.
            putUserPhoneNumbers(database, "US1", "PN1")
            // Each array holds id, phone numbers, name and unread count. CN1 ("Team") has two
            // comma-separated numbers and 0 unread; CN2 ("Bob") has one number and 2 unread.
            for (row in listOf(arrayOf<Any>("CN1", "+15550001111,+15550003333", "Team", 0), arrayOf<Any>("CN2", "+15550004444", "Bob", 2)))
                // Arguments are reordered to match the placeholders: row[0], row[3], row[1],
                // row[2]. For Bob that binds "CN2", 2, "+15550004444" and "Bob".
                execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                    "phoneNumber, name, isLocalDraft, isLikelySpam) VALUES (?, '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', " +
                    "'{}', ?, 'US1', 'PN1', ?, ?, 0, 0)", arrayOf<Any>(row[0], row[3], row[1], row[2]))
        }
        runBlocking {
            // Selecting PN1 makes Home list this number's conversations.
            graph.accountLocalDataSource().selectPhoneNumber(ServiceContext(ServiceContext.Operation.Action, "test"), "PN1")
            // Tokens for US1 are what let MainActivity start signed in.
            graph.authenticationLocalDataSource().saveTokens(RequestContext("HomeConversationActionsTest"), AuthSessionEntity("US1", "a", "i", "r"))
        }
        // setup() drives the activity to resumed; the controller goes into started for close.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Waits for the outer nav host to show MainFragment before reading its inner host.
        waitFor({ "no main screen" }) { host.childFragmentManager.primaryNavigationFragment is MainFragment }
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        // Home sits in a second nav host inside MainFragment, so the walk goes down two fragment
        // managers.
        waitFor({ "no Home" }) { main.navHostFragment.childFragmentManager.primaryNavigationFragment is HomeFragment }
        return main.navHostFragment.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    /**
     * Returns the first merged semantics node holding an exact Text match, or null.
     */
    private fun row(home: HomeFragment, name: String): SemanticsNode? =
        ((home.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }

    /** Long-presses the row named [name]; the sheet that opens, with its titles. */
    private fun longPress(home: HomeFragment, name: String): Pair<BottomSheetFragment, List<String>> {
        // Waits for the row, since the first call below fails when row returns null.
        waitFor({ "no row $name" }) { row(home, name) != null }
        // The text's node may lack the long-click action, so the walk climbs parents to the first
        // node that has it; first() throws if none does.
        generateSequence(row(home, name)) { it.parent }.first { SemanticsActions.OnLongClick in it.config }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        // Waits because the sheet is shown asynchronously after the long press.
        waitFor({ "no sheet" }) { home.requireActivity().shownBottomSheet() != null }
        val sheet = home.requireActivity().shownBottomSheet()!!
        // Returns the sheet with its titles in display order; tapRow indices count from 0 in the
        // same order.
        return sheet to sheet.rowTexts()
    }

    @Test
    fun aLongPressOffersTheActionsAndRenameOpensTheRenameSheet() {
        val home = startOnHome()
        val (sheet, titles) = longPress(home, "Team")
        // Read and with two numbers: mark unread, done, rename, pin; no block; delete last.
        assertEquals(listOf("Mark unread", "Move to done", "Action rename", "Action PIN", "Delete conversation"), titles)
        sheet.tapRow(2)

        // The rename sheet is expected among Home's own child fragments.
        waitFor({ "no rename sheet" }) { home.childFragmentManager.fragments.any { it is RenameConversationBottomSheetDialog } }
        // single() also fails if more than one rename sheet opened.
        val rename = home.childFragmentManager.fragments.filterIsInstance<RenameConversationBottomSheetDialog>().single()
        assertEquals("CN1", rename.requireArguments().getString("conversationId"))
        // Lets pending main-looper work finish before teardown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun anUnreadOneNumberConversationOffersBlockAndDoneSnoozesIt() {
        val home = startOnHome()
        val (sheet, titles) = longPress(home, "Bob")
        // Bob's titles: 0 Mark read, 1 Move to done, 2 Action PIN, 3 Block sender, 4 Delete
        // conversation.
        assertEquals(listOf("Mark read", "Move to done", "Action PIN", "Block sender", "Delete conversation"), titles)
        // Index 1 is Move to done.
        sheet.tapRow(1)

        // The trailing space in the prefix makes the path end exactly at "snooze", with the body
        // following.
        waitFor({ "asked: $requests" }) { requests.any { it.startsWith("PUT /conversation/CN2/snooze ") } }
        // The row leaving the list shows the move to done took effect in the UI.
        waitFor({ "still listed" }) { row(home, "Bob") == null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** With the pinned conversations feature off, the sheet offers neither pin nor unpin. */
    @Test
    fun withPinningOffTheSheetOffersNoPin() {
        (graph.featureStatusProvider() as FeatureStatusProviderImpl)
            .setOverrides(mapOf("pinned-conversations" to PinnedConversationsFeatureFlag(3, false, 5)))
        // The override is set before startOnHome, so the activity starts with it in force.
        val home = startOnHome()
        val (_, titles) = longPress(home, "Bob")
        // The same list as Bob's in the other test, minus Action PIN.
        assertEquals(listOf("Mark read", "Move to done", "Block sender", "Delete conversation"), titles)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun pinFromTheSheetSendsTheNumbersPinsAndListsTheConversationFirst() {
        val home = startOnHome()
        // Waits for both rows because the position check below uses !! on each.
        waitFor({ "no rows" }) { row(home, "Team") != null && row(home, "Bob") != null }
        // Records that Team starts above Bob, so the reversal later shows the pin reordered the
        // list.
        assertTrue(row(home, "Team")!!.boundsInRoot.top < row(home, "Bob")!!.boundsInRoot.top)
        val (sheet, _) = longPress(home, "Bob")
        // In Bob's sheet, index 2 is Action PIN.
        sheet.tapRow(2)

        // The body must name CN2 as the only entry in pinnedIds.
        waitFor({ "asked: $requests" }) { requests.any { "\"pinnedIds\":[\"CN2\"]" in it } }
        // Stored once the server took it: Bob leads the list and its sheet offers unpin.
        waitFor({ "Bob not first" }) { row(home, "Bob")!!.boundsInRoot.top < row(home, "Team")!!.boundsInRoot.top }
        // The view model's pinned ids must include CN2 before the sheet can offer unpin.
        waitFor({ "pins not read" }) { "CN2" in home.viewModel.pinnedConversationIds.value }
        val titles = longPress(home, "Bob").second
        // The titles are passed as the message so a failure shows what the sheet offered.
        assertTrue(titles.toString(), titles.contains("Action unpin"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun pinningPastTheLimitOpensTheLimitDialog() {
        (graph.featureStatusProvider() as FeatureStatusProviderImpl)
            .setOverrides(mapOf("pinned-conversations" to PinnedConversationsFeatureFlag(3, true, 1)))
        // The override is set before startOnHome so the app reads it from the start.
        val home = startOnHome()
        // Index 2 in Bob's sheet is Action PIN, so this is the first pin.
        longPress(home, "Bob").first.tapRow(2)
        // Waits for the first pin to be stored, so the second attempt sees one conversation
        // already pinned.
        waitFor({ "pins not read" }) { "CN2" in home.viewModel.pinnedConversationIds.value }
        // In Team's sheet index 3 is Action PIN (Mark unread, Move to done, Action rename, Action
        // PIN).
        longPress(home, "Team").first.tapRow(3)

        // The limit dialog is looked for in the parent fragment's child manager, not in Home's
        // own.
        val tabs = home.requireParentFragment().childFragmentManager
        // Also waits for the dialog's view, because its Compose content is read next.
        waitFor({ "no limit dialog" }) { tabs.fragments.any { it is PinConversationLimitReachedDialog && it.view != null } }
        val dialog = tabs.fragments.filterIsInstance<PinConversationLimitReachedDialog>().single()
        val nodes = ((dialog.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true)
        val texts = nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The texts are passed as the message so a failure shows what the dialog said.
        assertTrue(texts.toString(), "You can pin up to 1 conversations" in texts)
        // Only the first pin sent a request; the refused second pin sent none.
        assertEquals(1, requests.count { "pinnedIds" in it })
        // "Got it" closes the dialog.
        nodes.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // Polls until no limit dialog is left in the manager.
        waitFor({ "dialog still open" }) { tabs.fragments.none { it is PinConversationLimitReachedDialog } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
