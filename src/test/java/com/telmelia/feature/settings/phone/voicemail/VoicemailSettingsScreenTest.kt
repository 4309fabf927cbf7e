/*
 * A Robolectric test of the voicemail screen, opened in the main activity's NavHost with the
 * arguments the phone settings row passes. A LocalHostServer serves one greeting, the per-greeting
 * endpoint and the phone number update, and phone number pn1 is stored in an in-memory Room
 * database first. The test waits for the greeting to show and checks it was stored. It taps Use
 * and waits for the number update naming the greeting, then taps Delete and checks the delete
 * request, the view model's list and the store. The activity is destroyed inside the test; close()
 * only closes the server and the database.
 */
package com.telmelia.feature.settings.phone.voicemail

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.appHost
import com.telmelia.feature.main.MainActivity
import androidx.navigation.fragment.NavHostFragment
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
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
import unnamed.ActionPhoneSettingsToVoicemailSettings
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.putTestDatabase

/**
 * The voicemail screen, opened in the launcher's NavHost with the phone settings row's arguments, lists the greeting
 * the server serves (stored on the way); Use makes it the number's greeting (PUT phoneNumbers with
 * its id), and Delete sends the delete and drops the greeting from the store and the list.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VoicemailSettingsScreenTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun showsTheServedGreetingAndDeletesIt() {
        val graph = application.generatedComponent() as AppComponent
        val db = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(db)
        // Reads the greeting ids in the store at the moment of the call.
        fun storedIds() = runBlocking { db.voicemailDao().observeVoicemails().first() }.map { it.id }
        val greeting = """{"id":"vm1","name":"After hours","url":"https://example.com/vm1.mp3","type":"custom","default":false}"""
        server.answer("/account.service.example/v2/voicemails", 200, "[$greeting]")
        // The trailing slash covers per-greeting paths such as the delete for vm1.
        server.answer("/account.service.example/v2/voicemails/", 200, greeting)
        // The number's answer names vm1 as its greeting.
        server.answer("/account.service.example/v2/phoneNumbers", 200, """{"id":"pn1","number":"+15550002","voicemail":true,"voicemailId":"vm1"}""")
        // Raw requests with the prefix kept, each as "METHOD /path body".
        fun sent(prefix: String) = server.requests.filter { it.startsWith(prefix) }
        runBlocking {
            db.phoneNumberDao().insertOrUpdatePhoneNumber(PhoneNumberEntity("pn1", null, "+15550002", "Sales", null, null, null,
                null, true, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                PhoneNumberAutoRecordSettings(false, false)))
        }

        val activityController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = activityController.appHost()
        // The generated arguments class builds the same bundle the phone settings row passes, here
        // for pn1.
        host.navController.navigate(R.id.voicemailSettingsFragment, ActionPhoneSettingsToVoicemailSettings("pn1").arguments)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as VoicemailSettingsFragment
        fun nodes() = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
        fun texts(): List<String> = nodes()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // runCatching covers reads before the view exists; a failure counts as not shown yet.
        waitFor({ "greeting not shown: ${runCatching { texts() }}" }) { runCatching { texts() }.getOrNull().orEmpty().contains("After hours") }

        // The greeting served in the list has been written to the store by now.
        assertEquals(listOf("vm1"), storedIds())
        // single() fails if the text is on no node or on more than one, so each tap hits one node.
        fun click(text: String) = nodes().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!()
        click("Use")
        // Use counts as done only once a phone number update naming vm1 has been sent.
        waitFor({ "greeting not chosen: ${server.requests}" }) { sent("PUT /account.service.example/v2/phoneNumbers").any { "\"voicemailId\":\"vm1\"" in it } }
        click("Delete")
        // Waits on the view model's list rather than on the screen.
        waitFor({ "greeting not dropped" }) { fragment.viewModel.uiState.value.voicemails.isEmpty() }
        // Exactly one delete was sent; the trailing space is its empty body.
        assertEquals(listOf("DELETE /account.service.example/v2/voicemails/vm1 "), sent("DELETE "))
        assertEquals(emptyList<String>(), storedIds())
        activityController.destroy()
        // Lets main-thread work from the destroy finish before close() closes the database.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
