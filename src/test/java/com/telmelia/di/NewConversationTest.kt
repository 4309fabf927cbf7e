/*
 * Tests the new-conversation sheet through MainActivity, once from the signed-out-to-signed-in
 * start via Home's button and twice from the sheet's deep link, driving its view model directly.
 * Each test stores rows with store(), builds the activity and keeps its controller in started so
 * close can destroy it. The await helper polls the main looper and background threads until a
 * condition holds. Results are checked in the in-memory database's Conversation and Activity
 * tables and in the nav controller's current destination and its conversationId argument.
 */
package com.telmelia.di

import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.appHost
import com.telmelia.R
import com.telmelia.feature.conversation.start.NewConversationFragment
import com.telmelia.feature.conversation.start.Recipient
import com.telmelia.feature.conversation.start.sendComposerMessage
import com.telmelia.feature.conversation.start.typedNumberResult
import com.telmelia.feature.home.HomeFragment
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.main.MainFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LocalHostServer
import unnamed.PhoneNumberServices
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.RequestContext
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * From the program's start: Home's new-conversation button opens the new-conversation
 * sheet; a typed number offered by the search becomes the recipient, and send opens the
 * conversation screen on a new local draft from the selected number to it (the server knows no
 * such conversation). Then the view model's rules: only a text that reads as a number is offered,
 * picking a number that already has a stored conversation opens that one, and a send goes only to
 * a conversation of the recipients' numbers.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewConversationTest {
    // The hosts (the typed text's contact search, the conversation's activities) point at this machine.
    private val hosts = LocalHostServer()
    /**
     * Fields run in declaration order, so the host server exists before the application and graph
     * are read.
     */
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Registered as the app's database as soon as the test instance is built, before any activity
     * starts.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Set by each test as soon as its activity is built, so close can destroy it; stays null if a
     * test fails earlier.
     */
    private var started: org.robolectric.android.controller.ActivityController<*>? = null

    /**
     * Order matters: the activity is destroyed and the looper idled before the hosts and database
     * close, so no view model still writes to them.
     */
    @After
    fun close() {
        // The screens' view models and their store flows end with the activity.
        started?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        hosts.close()
        // Clears the stored tokens that the first test saves, so later tests start signed out.
        runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("NewConversationTest")) }
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The user, the selected number PN1 and a stored conversation; the server knows no other. */
    private fun store() {
        // Raw SQL sets only the columns these tests read: account US1, number PN1 (+15550002222 in
        // group GR1) and stored conversation CN1 from PN1 to +15550001111, not a draft.
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+15550002222', 0, 'GR1')")
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, " +
                "'US1', 'PN1', '+15550001111', 0, 0)")
        }
        // Makes PN1 the selected number, which the sheet uses as the new conversation's sender.
        runBlocking { graph.accountLocalDataSource().selectPhoneNumber(ServiceContext(ServiceContext.Operation.Action, "test"), "PN1") }
    }

    /**
     * Polls up to 60 seconds; each round runs 50 ms of main-looper work, then sleeps 20 ms so
     * background threads can progress. On timeout the message includes what().
     */
    private fun await(what: () -> Any? = { null }, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out at ${what()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun homesButtonOpensTheSheetAndSendOpensADraftForTheTypedNumber() {
        store()
        // Tokens for US1 saved before the activity starts, so it opens on the signed-in Home
        // screen.
        runBlocking { graph.authenticationLocalDataSource().saveTokens(RequestContext("NewConversationTest"), AuthSessionEntity("US1", "a", "i", "r")) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // The outer NavHost first lands on MainFragment; Home is the primary fragment of
        // MainFragment's own NavHost.
        await { host.childFragmentManager.primaryNavigationFragment is MainFragment }
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        await { main.navHostFragment.childFragmentManager.primaryNavigationFragment is HomeFragment }

        (main.navHostFragment.childFragmentManager.primaryNavigationFragment as HomeFragment).onNewConversationClick()

        await { host.navController.currentDestination?.id == R.id.newConversationFragment }
        // The destination changes before the sheet's view exists, so both are awaited before
        // touching views.
        await { host.childFragmentManager.fragments.any { it is NewConversationFragment && it.view != null } }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<NewConversationFragment>().single()
        val view = sheet.requireView()
        // A formatted US number; the search offers it as a single result row once parsed.
        view.requireViewById<EditText>(R.id.searchEditText).setText("(415) 555-0100")
        val results = view.requireViewById<LinearLayout>(R.id.layout_newConversation_results)
        await { results.childCount == 1 }
        // Picking the row makes the number the recipient, which enables send.
        results.getChildAt(0).performClick()
        val send = view.requireViewById<SendMessageView>(R.id.sendMessageView_newConversation).binding.buttonSendMessageSend
        await { send.isEnabled }
        send.performClick()

        await({ host.navController.currentDestination }) { host.navController.currentDestination?.id == R.id.conversationFragment }
        // The new conversation's id comes from the destination's arguments, then its row is read
        // back.
        val id = host.navController.currentBackStackEntry!!.arguments!!.getString("conversationId")
        database.openHelper.readableDatabase.query("SELECT phoneNumberId, phoneNumber, userId, isLocalDraft FROM Conversation WHERE id = ?", arrayOf(id)).use {
            it.moveToFirst()
            // The stored draft is from PN1 to the typed number in E.164 form, "(415) 555-0100"
            // becoming +14155550100, for user US1, with isLocalDraft 1.
            assertEquals("PN1 +14155550100 US1 1", "${it.getString(0)} ${it.getString(1)} ${it.getString(2)} ${it.getInt(3)}")
        }
    }

    @Test
    fun onlyANumberIsOfferedAndAStoredConversationOpensOnPicking() {
        store()
        // The sheet by its link (Home's button opens the same), in the launcher's NavHost.
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.appHost()
        // An empty text and isDirect=false open a blank sheet.
        host.navController.navigate(Uri.parse("quo://conversation_new?isDirect=false&text="))
        await { host.childFragmentManager.fragments.any { it is NewConversationFragment && it.view != null } }
        val viewModel = host.childFragmentManager.fragments.filterIsInstance<NewConversationFragment>().single().viewModel
        // Neither a name nor three digits reads as a number, so neither gets a result.
        assertNull(viewModel.typedNumberResult("Ann"))
        assertNull(viewModel.typedNumberResult("555"))
        // The pick is made only after the state holds the selected number from store().
        await { viewModel.uiState.value.phoneNumber != null }

        // "+1 555 000 1111" reads as +15550001111, CN1's number, so the pick opens CN1.
        viewModel.openConversationFromResult(viewModel.typedNumberResult("+1 555 000 1111")!!)

        // The sheet opens the stored conversation.
        await({ host.navController.currentDestination }) { host.navController.currentDestination?.id == R.id.conversationFragment }
        assertEquals("CN1", host.navController.currentBackStackEntry!!.arguments!!.getString("conversationId"))
        // The table still holds only CN1, so picking created no draft.
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM Conversation").use { it.moveToFirst(); assertEquals(1, it.getInt(0)) }
    }

    @Test
    fun aSendGoesOnlyToTheConversationOfTheRecipients() {
        store()
        // The user's member row, which a send reads.
        database.openHelper.writableDatabase.execSQL("INSERT INTO Member (id, firstName, directNumber) VALUES ('US1', 'Ann', '+15550003333')")
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.appHost()
        host.navController.navigate(Uri.parse("quo://conversation_new?isDirect=false&text="))
        await { host.childFragmentManager.fragments.any { it is NewConversationFragment && it.view != null } }
        val viewModel = host.childFragmentManager.fragments.filterIsInstance<NewConversationFragment>().single().viewModel
        await { viewModel.uiState.value.phoneNumber != null }
        viewModel.openConversationFromResult(viewModel.typedNumberResult("+1 555 000 1111")!!)
        // The stored conversation must be the state's conversation before the recipients change.
        await({ viewModel.uiState.value.conversation }) { viewModel.uiState.value.conversation?.id == "CN1" }
        // Captured once, then copied with each message's input.
        val composer = viewModel.sendMessageViewState.value

        // Other recipients, while CN1 is still the conversation shown: nothing goes to CN1.
        viewModel.setRecipients(listOf(Recipient(PhoneNumberServices.parser.parseToE164("+14155550100"), null)))
        viewModel.sendComposerMessage(composer.copy(input = "Not for CN1"))
        // The absence of a row can't be polled for, so a fixed second (500 ms of looper work and
        // 500 ms of sleep) gives the send time to write if it were going to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(500)
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM Activity WHERE body = 'Not for CN1'").use {
            it.moveToFirst(); assertEquals(0, it.getInt(0))
        }

        // CN1's own number again: the message goes to CN1.
        viewModel.setRecipients(listOf(Recipient(PhoneNumberServices.parser.parseToE164("+15550001111"), null)))
        viewModel.sendComposerMessage(composer.copy(input = "For CN1"))
        // Polls until the message row exists with conversationId CN1; moveToFirst is false while
        // it is absent.
        await {
            database.openHelper.readableDatabase.query("SELECT conversationId FROM Activity WHERE body = 'For CN1'").use {
                it.moveToFirst() && it.getString(0) == "CN1"
            }
        }
    }
}
