/*
 * Stores one phone number directly through the DAO, then opens the phone settings screen for it
 * inside the app's main activity under Robolectric, with a local server answering the GraphQL
 * call-flow query and the account service's phone number update. The screen's texts are read from
 * its Compose semantics tree after each layout and polled until the rows, the name and the call
 * flow appear. The test then taps the symbol row, picks an emoji in the dialog that opens and
 * checks the PUT request, the stored row and the top bar. The activity is destroyed at the end of
 * the test itself, before close shuts the server and the database.
 */
package com.telmelia.feature.settings.phone

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.appHost
import com.telmelia.feature.main.MainActivity
import androidx.navigation.fragment.NavHostFragment
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.emoji.EmojiSelectorDialogFragment
import com.telmelia.feature.emoji.onEmojiClicked
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.flow.first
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
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.putTestDatabase

/**
 * From the phone settings screen of a stored number: its rows, the number's name and its
 * default call flow (as the GraphQL server answers) show, and an emoji picked for the number (the
 * symbol row opens the picker) is sent to the server, stored as the server answers it and shown.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhoneSettingsScreenTest {
    /**
     * Serves the canned GraphQL and account-service answers and records the requests the screen
     * makes.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()

    /**
     * Only the server and the database are closed here; the test destroys its own activity before
     * returning.
     */
    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun showsTheStoredNumberAndSavesAPickedSymbol() {
        val graph = application.generatedComponent() as AppComponent
        // Built inside the test and registered with putTestDatabase before the activity is set up,
        // so the screen reads this database.
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        runBlocking {
            // The number is stored before the activity starts, so the screen's first read finds
            // "pn1" named "Sales" with number "+15550002".
            database.phoneNumberDao().insertOrUpdatePhoneNumber(PhoneNumberEntity("pn1", null, "+15550002", "Sales",
                null, "owner", null, null, false, null, null, null, null, null, null, null, null, "u1", null, null, null, null,
                null, PhoneNumberAutoRecordSettings(false, false)))
        }
        // One page with no next page and a single workflow, "Main line", which the screen is
        // expected to show as the number's default call flow.
        server.answer("/api.voiceapp.example/graphql", 200, """{"data":{"workflowDefinitions":{"pageInfo":{"__typename":"PageInfo","startCursor":"a","endCursor":"a","hasPreviousPage":false,"hasNextPage":false},"nodes":[
            {"id":"wf1","name":"Main line","emoji":null,"enabled":true,"createdAt":"2024-05-01T10:00:00Z","updatedAt":null,"scheduledToEnableAt":null}]}}}""")
        // The update answer carries the symbol, and the stored row is expected to match it.
        server.answer("/account.service.example/v2/phoneNumbers", 200, """{"id":"pn1","number":"+15550002","name":"Sales","symbol":"🚀","voicemail":false}""")

        // setup() takes the activity to resumed, so its nav host exists for the navigation below.
        val activityController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = activityController.appHost()
        // The number's id, as the phone number sheet's action passes it.
        host.navController.navigate(R.id.phoneSettingsFragment, bundleOf("phoneNumberId" to "pn1"))
        // Idling lets the navigation and the first composition run before the fragment is cast.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as PhoneSettingsFragment
        // Measuring and laying out first makes the semantics tree reflect the latest state; with
        // merging on, a row's node lists the texts of its children.
        fun texts(): List<String> = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // runCatching absorbs failures while the Compose view is not yet attached or laid out;
        // "Mute" is one of the screen's rows.
        waitFor({ "rows not shown: ${runCatching { texts() }}" }) { runCatching { texts() }.getOrNull().orEmpty().contains("Mute") }
        // The top bar: the stored number's name over the number.
        waitFor({ "name not shown: ${texts()}" }) { texts().containsAll(listOf("Sales", "+15550002")) }
        // The call flows row: the number's default (system-tagged) call flow.
        waitFor({ "default call flow not shown: ${texts()}" }) { "Main line" in texts() }
        // The call-flow query filters on the number's id ("names":["pn1"]) and on system-tagged
        // flows.
        assertTrue(server.requests.toString(), server.requests.any { "/graphql" in it && "\"systemTag\":true" in it && "\"names\":[\"pn1\"]" in it })
        // The symbol row opens the emoji picker; what it picks comes back to the screen.
        val nodes = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
        // The "Symbol" text may sit below the clickable row, so the walk climbs parents to the
        // nearest node with an OnClick action.
        generateSequence(nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Symbol" } }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // Idling lets the picker dialog be added to the host's child fragments.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the tap opened no picker or more than one.
        val picker = host.childFragmentManager.fragments.filterIsInstance<EmojiSelectorDialogFragment>().single()
        // The pick is handed back to the settings screen, which sends it to the server.
        picker.onEmojiClicked("🚀")
        // Polls the stored row until the symbol from the server's answer has been written.
        waitFor({ "symbol not stored" }) { runBlocking { database.phoneNumberDao().observeById("pn1").first()?.symbol } == "🚀" }
        val request = server.requests.single { it.startsWith("PUT /account.service.example/v2/phoneNumbers?") }
        // The query names the number and a space separates it from the JSON body carrying the
        // picked symbol.
        assertTrue(request, request.startsWith("PUT /account.service.example/v2/phoneNumbers?phoneNumberId=pn1 ") && "\"symbol\":\"🚀\"" in request)
        // The name survives the symbol update.
        assertEquals("Sales", runBlocking { database.phoneNumberDao().observeById("pn1").first()?.name })
        // The top bar shows the symbol in front of the name.
        waitFor({ "symbol not shown: ${texts()}" }) { "🚀 Sales" in texts() }
        // Destroying the activity and idling lets the screen stop reading before close closes the
        // database.
        activityController.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
