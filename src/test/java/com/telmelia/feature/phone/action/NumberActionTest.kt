/*
 * Runs MainActivity under Robolectric against an in-memory Room database and a local server.
 * choose() inserts an account, two user numbers and a contact with raw SQL, opens the contact
 * screen by deep link, taps an action and waits for the number chooser to list both numbers. The
 * helpers nodes, texts and click read a fragment's Compose semantics tree, and each lookup
 * measures the tree again first. Each test taps the second number and checks the result: a started
 * call intent or a move to the conversation screen.
 */
package com.telmelia.feature.phone.action

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.call.CallRecipientParcelable
import com.telmelia.feature.main.MainActivity
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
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
import org.robolectric.annotation.Config
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * With two numbers of the user's own, the contact screen's Call asks which to call from
 * (NumberActionFragment lists both); the call starts from the number picked. Message asks the same
 * way and opens the stored conversation of the number picked.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class NumberActionTest {
    // The conversation screen's requests go to a local server (unknown paths: 404).
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Each test instance builds its own database and registers it with putTestDatabase; close()
     * takes it back out of InMemoryCache under "db" and closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Lazy, so the activity is built only when choose() first reads controller.value, after its
     * rows are inserted; close() checks isInitialized so it never builds an activity just to
     * destroy it.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        try {
            // Destroying and then running the main looper for 100 ms lets queued main-thread work
            // finish while the server and database are still open; the finally block closes both
            // even if destroy throws.
            if (controller.isInitialized()) controller.value.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            server.close()
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    /**
     * Casts the fragment's view to ComposeView and its first child to the Compose root, and throws
     * ClassCastException otherwise. It measures and lays out so the tree reflects the latest
     * state, then returns every node of the merged semantics tree.
     */
    private fun nodes(fragment: Fragment) = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
        .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Flattens each node's Text list, so a node with several text parts adds each part; nodes
     * without text add nothing.
     */
    private fun texts(fragment: Fragment) = nodes(fragment).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * Finds the first node showing exactly text, then climbs parents to the nearest node with
     * OnClick, because a label is often not itself clickable. It throws if no node shows the text
     * or no ancestor is clickable.
     */
    private fun click(fragment: Fragment, text: String) =
        generateSequence(nodes(fragment).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    /** The user's numbers PN1 (Sales) and PN2 (Support), the contact CT1 with one number; [action] tapped on its screen; the choice. */
    private fun choose(action: String): Pair<NavHostFragment, NumberActionFragment> {
        // The contact's only phone item is +15550001111; the chooser shows the user numbers
        // formatted, so +15550002222 appears as (555) 000-2222.
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO PhoneNumber (id, number, name, voicemail) VALUES ('PN1', '+15550002222', 'Sales', 0)")
            execSQL("INSERT INTO PhoneNumber (id, number, name, voicemail) VALUES ('PN2', '+15550004444', 'Support', 0)")
            execSQL("INSERT INTO Contact (id, firstName, lastName) VALUES ('CT1', 'Ann', 'Lee')")
            execSQL("INSERT INTO contact_item (id, contactId, name, type, value) VALUES ('CI1', 'CT1', '', 'phone-number', '+15550001111')")
        }
        // Links both PN1 and PN2 to US1; with two numbers, the action asks which one to use.
        putUserPhoneNumbers(database, "US1", "PN1", "PN2")
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Idling lets the start destination settle before the deep link navigates.
        shadowOf(Looper.getMainLooper()).idle()
        // contactDetails runs inside runBlocking, and its result is parsed into the Uri that
        // navigate takes.
        host.navController.navigate(Uri.parse(runBlocking { AppDeepLinks(graph.featureStatusProvider()).contactDetails("CT1") }))
        shadowOf(Looper.getMainLooper()).idle()
        waitFor({ "no $action" }) { texts(host.childFragmentManager.primaryNavigationFragment!!).contains(action) }
        click(host.childFragmentManager.primaryNavigationFragment!!, action)
        // singleOrNull gives null while no chooser is attached, so the wait below keeps polling.
        fun choice() = host.childFragmentManager.fragments.filterIsInstance<NumberActionFragment>().singleOrNull()
        // Waits for the view as well, because nodes() calls requireView.
        waitFor({ "at ${host.navController.currentDestination}" }) { choice()?.view != null }
        val choice = choice()!!
        // With "Call" this expects "Call from", both names and both formatted numbers.
        waitFor({ "listed: ${texts(choice)}" }) { texts(choice).containsAll(listOf("$action from", "Sales", "(555) 000-2222", "Support", "(555) 000-4444")) }
        return host to choice
    }

    @Test
    fun callAsksWhichUserNumberAndCallsFromThePickedOne() {
        val choice = choose("Call").second
        // The contact screen's Call names whom it calls: a contact.
        @Suppress("DEPRECATION")
        assertEquals(ActionContactType.Contact, choice.requireArguments().get("toActionType"))
        // (555) 000-4444 is PN2 (Support), so the call must come from PN2.
        click(choice, "(555) 000-4444")
        val activity = controller.value.get()
        // The peek leaves the intent in the queue; the next line consumes it.
        waitFor({ "no call" }) { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("PN2", intent.getStringExtra("param_from_id"))
        assertEquals("+15550001111", intent.getParcelableArrayListExtra<CallRecipientParcelable>("param_to_recipients")!!.single().number.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun messageAsksWhichUserNumberAndOpensItsConversation() {
        // Conversation CN2 pairs PN2 with the contact's number, so picking PN2 should open CN2.
        database.openHelper.writableDatabase.execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
            "phoneNumber, isLocalDraft, isLikelySpam) VALUES ('CN2', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, 'US1', 'PN2', '+15550001111', 0, 0)")
        val (host, choice) = choose("Message")
        click(choice, "(555) 000-4444")
        // Polls until navigation reaches conversationFragment, then reads the back stack entry's
        // conversationId argument.
        waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.conversationFragment }
        assertEquals("CN2", host.navController.currentBackStackEntry!!.arguments!!.getString("conversationId"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
