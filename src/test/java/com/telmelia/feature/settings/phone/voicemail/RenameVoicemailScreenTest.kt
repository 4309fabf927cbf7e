/*
 * Robolectric tests of renaming a voicemail greeting. openRename serves one greeting named "After
 * hours" from a LocalHostServer and stores phone number pn1 in an in-memory Room database. It then
 * opens the voicemail screen for that number, taps Rename, types "Closed" through the field's
 * SetText action and taps Save. The rename endpoint answers with the renamed greeting or, for a
 * non-200 status, an error body. Tests then read the stored name, the requests the server saw and
 * the NavHost destination; close() closes the server and database after the activity.
 */
package com.telmelia.feature.settings.phone.voicemail

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.putTestDatabase
import com.telmelia.di.waitFor

/**
 * Renaming: a greeting's Rename on the voicemail screen opens the rename screen with its
 * stored name; Save sends the new name and stores the server's renamed greeting; a failed rename
 * keeps the screen and the stored name.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RenameVoicemailScreenTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /** The greeting requests, each as "METHOD /path body". */
    private val requests get() = server.requests.filter { " /account.service.example/v2/voicemails" in it }
        .map { it.replace("/account.service.example/v2/", "/") }
    /**
     * Lazy so the activity starts only after openRename has set the answers and stored the number.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }


    private fun nodes(fragment: Fragment): List<SemanticsNode> =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * EditableText is added so a text field's contents count, which is where the rename screen
     * shows the current name.
     */
    private fun texts(fragment: Fragment) = runCatching {
        nodes(fragment).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
    }.getOrDefault(emptyList())

    /**
     * Looks the text up at once without waiting, so callers wait for the screen first;
     * config[OnClick] throws if the node has no click action.
     */
    private fun click(fragment: Fragment, text: String) =
        nodes(fragment).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!()

    /**
     * Null when no greeting vm1 is stored.
     */
    private fun storedName() = runBlocking { database.voicemailDao().observeVoicemail("vm1").first()?.name }

    /** The served greeting "After hours" on the voicemail screen (opened as the phone settings row does); Rename tapped, answered with [renameStatus]. */
    private fun openRename(renameStatus: Int = 200): Pair<NavHostFragment, RenameVoicemailFragment> {
        // One template serves both answers: the list gets it with "After hours", a successful
        // rename with "Closed".
        val greeting = """{"id":"vm1","name":"%s","url":"https://example.com/vm1.wav","type":"custom","default":false}"""
        server.answer("/account.service.example/v2/voicemails", 200, "[${greeting.format("After hours")}]")
        // The trailing slash covers the per-greeting path that the rename goes to.
        server.answer("/account.service.example/v2/voicemails/", renameStatus,
            if (renameStatus == 200) greeting.format("Closed") else """{"message":"failed"}""")
        runBlocking {
            // The number is stored before the activity starts, so the voicemail screen opened for
            // pn1 finds it.
            database.phoneNumberDao().insertOrUpdatePhoneNumber(PhoneNumberEntity("pn1", null, "+15550002", "Sales", null, null, null,
                null, true, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                PhoneNumberAutoRecordSettings(false, false)))
        }
        val activity = controller.value.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.voicemailSettingsFragment, bundleOf("phoneId" to "pn1"))
        shadowOf(Looper.getMainLooper()).idle()
        val settings = host.childFragmentManager.primaryNavigationFragment!!
        // The greeting arrives from the server, so the screen is polled until its name shows.
        waitFor({ "greeting not shown: ${texts(settings)}" }) { "After hours" in texts(settings) }
        click(settings, "Rename")
        shadowOf(Looper.getMainLooper()).idle()
        // Fails early if Rename did not open the rename screen.
        assertEquals(R.id.renameVoicemailFragment, host.navController.currentDestination?.id)
        val rename = host.childFragmentManager.primaryNavigationFragment as RenameVoicemailFragment
        // The field must show the stored name before the new one is typed.
        waitFor({ "name not shown: ${texts(rename)}" }) { "After hours" in texts(rename) }
        // The first node that accepts SetText is taken as the name field; its text is replaced
        // with "Closed".
        nodes(rename).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Closed"))
        click(rename, "Save")
        return host to rename
    }

    @Test
    fun savingANewNameRenamesTheStoredGreeting() {
        val (host, _) = openRename()
        // Polls the store because the rename answer is stored after Save returns.
        waitFor({ "not renamed: $requests" }) { storedName() == "Closed" }
        // The last greeting request is the rename, carrying only the new name.
        assertEquals("PATCH /voicemails/vm1 {\"name\":\"Closed\"}", requests.last())
        waitFor({ "still on the rename screen" }) { host.navController.currentDestination?.id == R.id.voicemailSettingsFragment }
    }

    @Test
    fun aFailedRenameKeepsTheScreenAndTheStoredName() {
        val (host, _) = openRename(renameStatus = 500)
        // Waits until the rename was actually sent before checking what followed it.
        waitFor({ "no rename sent: $requests" }) { requests.any { it.startsWith("PATCH") } }
        // Gives the failure time to be handled on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(R.id.renameVoicemailFragment, host.navController.currentDestination?.id)
        // The stored name stays as the list served it.
        assertEquals("After hours", storedName())
    }
}
