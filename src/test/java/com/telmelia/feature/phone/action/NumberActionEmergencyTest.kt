/*
 * Seeds an in-memory database with one account owning two numbers and a contact with one phone
 * number, then deep-links to the contact and taps the number. It then picks the first row of the
 * sheet that opens and waits for the number picker. Only after the picker shows does it turn on
 * the emergency-calling override, listing the contact's number as supported, so the override
 * applies when a number is picked. Picking Support must start ACTION_DIAL with the contact's
 * number and nothing after it. Semantics nodes are found by text, or by trailing digits for phone
 * numbers, and clicks go to the nearest clickable ancestor.
 */
package com.telmelia.feature.phone.action

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
import com.telmelia.feature.legacy.bottomsheet.shownBottomSheet
import com.telmelia.feature.legacy.bottomsheet.tapRow
import com.telmelia.feature.main.MainActivity
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.EmergencyCallingConfig
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * The emergency handoff from "Call from": the contact's number is no emergency number when
 * Call is tapped, so the user is asked which of their two numbers to call from; the emergency-calling
 * flag then names it, and the number picked hands it to the native dialer instead of calling in the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NumberActionEmergencyTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * The in-memory database is registered through putTestDatabase, and close removes the "db"
     * cache entry and closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * A Lazy rather than a delegate, so close can check isInitialized() and destroy only an
     * activity that was started.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Runs measure and layout first so the semantics tree matches the current state before it is
     * read.
     */
    private fun nodes(fragment: Fragment): List<SemanticsNode> =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /** The node showing [text], or a number whose digits end with [text]'s. */
    private fun node(fragment: Fragment, text: String) =
        nodes(fragment).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text || it.text.filter(Char::isDigit).endsWith(text.filter(Char::isDigit)) && text.any(Char::isDigit) } }

    /**
     * Goes to the nearest node, the found one or an ancestor, that carries OnClick; the !! fails
     * if no node matches.
     */
    private fun click(fragment: Fragment, text: String) =
        generateSequence(node(fragment, text)!!) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun callFromAPickedNumberHandsAnEmergencyNumberToTheNativeDialer() {
        // Cast to the implementation so that overrides can be set later in the test.
        val flags = (graph.featureStatusProvider() as FeatureStatusProviderImpl).apply { setInitialized(false) }
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO PhoneNumber (id, number, name, voicemail) VALUES ('PN1', '+15550002222', 'Sales', 0)")
            execSQL("INSERT INTO PhoneNumber (id, number, name, voicemail) VALUES ('PN2', '+15550004444', 'Support', 0)")
            execSQL("INSERT INTO Contact (id, firstName, lastName) VALUES ('CT1', 'Ann', 'Lee')")
            // The contact's only item is a phone number, +15550009111, which the test later
            // expects at the dialer.
            execSQL("INSERT INTO contact_item (id, contactId, name, type, value) VALUES ('CI1', 'CT1', '', 'phone-number', '+15550009111')")
        }
        // Gives account US1 the numbers PN1 and PN2, the two shown in the picker.
        putUserPhoneNumbers(database, "US1", "PN1", "PN2")
        // The first access through the Lazy creates and resumes the activity, after the rows above
        // are in place.
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        shadowOf(Looper.getMainLooper()).idle()
        // The contact screen's link is built by AppDeepLinks from the feature provider rather than
        // written out.
        host.navController.navigate(Uri.parse(runBlocking { AppDeepLinks(graph.featureStatusProvider()).contactDetails("CT1") }))
        shadowOf(Looper.getMainLooper()).idle()
        // A function, so each call reads the current primary fragment again after recompositions
        // and navigation.
        fun contact() = host.childFragmentManager.primaryNavigationFragment!!
        waitFor({ "no number" }) { node(contact(), "5550009111") != null }

        click(contact(), "5550009111")
        // The number's tap opens a sheet, found through shownBottomSheet.
        waitFor({ "no sheet" }) { host.requireActivity().shownBottomSheet() != null }
        // Taps the sheet's first row.
        host.requireActivity().shownBottomSheet()!!.tapRow(0)
        fun choice() = host.childFragmentManager.fragments.filterIsInstance<NumberActionFragment>().singleOrNull()
        // The picker is a NumberActionFragment among the host's children, and it is ready once its
        // view exists.
        waitFor({ "at ${host.navController.currentDestination}" }) { choice()?.view != null }
        // "(555) 000-4444" matches PN2, Support, through its trailing digits.
        waitFor({ "no Support" }) { node(choice()!!, "(555) 000-4444") != null }

        // Set after the picker is shown, and the supported list holds the contact's number digits
        // "15550009111".
        flags.setOverrides(mapOf("emergency-calling" to EmergencyCallingConfig(enabled = true, supportedNumbers = listOf("15550009111"))))
        click(choice()!!, "(555) 000-4444")
        // Peeking leaves the intent in place for the read below.
        waitFor({ "no dialer" }) { shadowOf(application).peekNextStartedActivity() != null }

        val intent = shadowOf(application).nextStartedActivity
        // ACTION_DIAL carrying a tel-style URI whose scheme-specific part is the contact's number,
        // not the picked Support number.
        assertEquals(Intent.ACTION_DIAL to "+15550009111", intent.action to intent.data?.schemeSpecificPart)
        // Handed off: the app places no call of its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // After another 100 ms of looper time, no further activity was started.
        assertNull(shadowOf(application).peekNextStartedActivity())
    }
}
