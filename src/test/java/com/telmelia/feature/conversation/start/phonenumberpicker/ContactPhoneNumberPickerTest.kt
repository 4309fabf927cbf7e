/*
 * Opens a stored contact's screen by deep link inside MainActivity and drives its Compose UI
 * through the semantics tree. nodes() lays out a fragment's composition, texts() flattens its
 * text, and click() runs the click action of the nearest clickable node holding a given text.
 * openContact() seeds the data before the lazy controller first starts the activity, and
 * chooseUserNumber() picks PN1, a step both tests share.
 */
package com.telmelia.feature.conversation.start.phonenumberpicker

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
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.phone.action.NumberActionFragment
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

/**
 * The contact screen's Message for a stored contact with two numbers opens the picker,
 * which lists both; the number picked is messaged from the user's number chosen next
 * (NumberActionFragment; the stored conversation with it opens). A contact with one number goes
 * straight to the choice of the user's number, without the picker, and is called from it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class ContactPhoneNumberPickerTest {
    // The conversation screen's requests go to a local server (unknown paths: 404).
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Lazy, so the activity is only set up on first use in openContact(), after the rows are
     * inserted; close() destroys it only if that happened.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        // Runs work posted during destroy before the server closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * The ComposeView's first child is its root; measuring and laying it out first makes the
     * semantics tree current, and true asks for the merged tree.
     */
    private fun nodes(fragment: Fragment) = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
        .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Every node's Text values in tree order; nodes without text add nothing.
     */
    private fun texts(fragment: Fragment) = nodes(fragment).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * Finds the first node whose text equals [text] exactly, then walks up through its parents to
     * the first one with an OnClick action and invokes it. A missing text, or one with no
     * clickable ancestor, throws.
     */
    private fun click(fragment: Fragment, text: String) =
        generateSequence(nodes(fragment).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    /** The user's number PN1, the stored contact CT1 with [numbers], and its screen from the contact route. */
    private fun openContact(vararg numbers: String): NavHostFragment {
        database.openHelper.writableDatabase.apply {
            // The user US1 owns PN1 (+15550002222), which NumberActionFragment later lists as
            // (555) 000-2222.
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail) VALUES ('PN1', '+15550002222', 0)")
            execSQL("INSERT INTO PhoneNumberUser (id, phoneNumberId) VALUES ('US1', 'PN1')")
            // CN2 is PN1's conversation with +15550003333, the second number in the Message test,
            // so picking that number resolves to CN2.
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, phoneNumber, " +
                "isLocalDraft, isLikelySpam) VALUES ('CN2', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, 'US1', 'PN1', '+15550003333', 0, 0)")
            execSQL("INSERT INTO Contact (id, firstName, lastName) VALUES ('CT1', 'Ann', 'Lee')")
            numbers.forEachIndexed { i, number ->
                execSQL("INSERT INTO contact_item (id, contactId, name, type, value) VALUES (?, 'CT1', ?, 'phone-number', ?)", arrayOf("CI$i", "Line $i", number))
            }
        }
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Idles so the activity's start-up navigation settles before the contact route is pushed.
        shadowOf(Looper.getMainLooper()).idle()
        // The route string is built by AppDeepLinks from the feature status provider, in a
        // blocking call.
        host.navController.navigate(Uri.parse(runBlocking { AppDeepLinks(graph.featureStatusProvider()).contactDetails("CT1") }))
        shadowOf(Looper.getMainLooper()).idle()
        // The contact screen is the host's primary navigation fragment; its Message text shows it
        // has been composed.
        waitFor({ "no Message" }) { texts(host.childFragmentManager.primaryNavigationFragment!!).contains("Message") }
        return host
    }

    /** Picks the user's number PN1 in NumberActionFragment. */
    private fun chooseUserNumber(host: NavHostFragment) {
        // Looked up afresh on each call, since the fragment appears only after navigation.
        fun choice() = host.childFragmentManager.fragments.filterIsInstance<NumberActionFragment>().singleOrNull()
        waitFor({ "at ${host.navController.currentDestination}" }) { choice()?.view != null }
        // Waits for PN1's number in its formatted form before clicking it.
        waitFor({ "listed: ${texts(choice()!!)}" }) { texts(choice()!!).contains("(555) 000-2222") }
        click(choice()!!, "(555) 000-2222")
    }

    @Test
    fun messageAsksWhichNumberAndOpensTheConversationWithThePickedOne() {
        val host = openContact("+15550001111", "+15550003333")
        click(host.childFragmentManager.primaryNavigationFragment!!, "Message")
        fun picker() = host.childFragmentManager.fragments.filterIsInstance<ContactPhoneNumberPickerDialog>().singleOrNull()
        waitFor({ "at ${host.navController.currentDestination}" }) { picker()?.view != null }
        val picker = picker()!!
        // The picker shows the contact's name and, for each number, its label and formatted
        // number.
        waitFor({ "listed: ${texts(picker)}" }) { texts(picker).containsAll(listOf("Ann Lee", "Line 0", "(555) 000-1111", "Line 1", "(555) 000-3333")) }
        click(picker, "(555) 000-3333")
        chooseUserNumber(host)
        waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.conversationFragment }
        // CN2 is the stored conversation between PN1 and the picked +15550003333.
        assertEquals("CN2", host.navController.currentBackStackEntry!!.arguments!!.getString("conversationId"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aContactWithOneNumberIsCalledWithoutThePicker() {
        val host = openContact("+15550001111")
        click(host.childFragmentManager.primaryNavigationFragment!!, "Call")
        chooseUserNumber(host)
        val activity = controller.value.get()
        // peek leaves the intent queued; nextStartedActivity below takes it.
        waitFor({ "no call" }) { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        // The call is placed from PN1, to the contact's only number as the single recipient.
        assertEquals("PN1", intent.getStringExtra("param_from_id"))
        assertEquals("+15550001111", intent.getParcelableArrayListExtra<CallRecipientParcelable>("param_to_recipients")!!.single().number.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
