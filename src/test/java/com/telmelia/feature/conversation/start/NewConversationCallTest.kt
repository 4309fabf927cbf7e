/*
 * Checks under Robolectric that the new-conversation sheet turns a typed number into its
 * recipient. It also checks that the call button starts the call screen with the selected phone
 * number as caller and that recipient as callee. The test seeds an account and one phone number,
 * selects it through the graph's account data source, and opens the sheet by deep link. It then
 * drives the search field, the result row and the call button, polling each step with waitFor.
 * Teardown destroys the activity if it was built, then closes the server and the cached database
 * even if the destroy step throws.
 */
package com.telmelia.feature.conversation.start

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.call.CallRecipientParcelable
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * From the new-conversation sheet (quo://conversation_new): a typed number made the
 * recipient, the call button checks the call and opens the call screen from the selected number to
 * the recipient.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewConversationCallTest {
    // The hosts (the typed text's contact search) point at this machine.
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val activity = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        try {
            if (activity.isInitialized()) activity.value.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            server.close()
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    @Test
    fun theCallButtonCallsTheTypedRecipientFromTheSelectedNumber() {
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+15550002222', 0, 'GR1')")
        }
        // Marks PN1 as the selected number; the call intent's from id is expected to be this
        // number.
        runBlocking { graph.accountLocalDataSource().selectPhoneNumber(ServiceContext(ServiceContext.Operation.Action, "test"), "PN1") }
        val host = activity.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // singleOrNull yields null while no sheet is shown, and also if more than one were shown.
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<NewConversationFragment>().singleOrNull() }
        // Opened again if the start screen's routing (after the splash) replaced it.
        waitFor({ "not opened" }) {
            if (sheet() == null) {
                host.navController.navigate(Uri.parse("quo://conversation_new"))
                shadowOf(Looper.getMainLooper()).idle()
            }
            // The fragment can be added before its view exists, so the poll waits for the view as
            // well.
            sheet()?.view != null
        }
        val view = sheet()!!.requireView()
        // Typed in formatted form; the recipient below is expected in +1 form, +14155550100.
        view.requireViewById<EditText>(R.id.searchEditText).setText("(415) 555-0100")
        val results = view.requireViewById<LinearLayout>(R.id.layout_newConversation_results)
        // The typed text must yield exactly one result row, which is clicked to make it the
        // recipient.
        waitFor({ "no result" }) { results.childCount == 1 }
        results.getChildAt(0).performClick()
        val recipients = view.requireViewById<TextView>(R.id.text_newConversation_recipients)
        // Also waits for the view model's phoneNumber, so the call button has a number to call
        // from.
        waitFor({ "recipients ${recipients.text}" }) { recipients.text.toString() == "+14155550100" && sheet()!!.viewModel.uiState.value.phoneNumber != null }

        view.requireViewById<View>(R.id.imageView_newConversation_call).performClick()
        // The activity's shadow records the intents it starts.
        val started = shadowOf(activity.value.get())
        waitFor({ "no call" }) { started.peekNextStartedActivity() != null }
        val intent = started.nextStartedActivity
        // Extras the call screen is given: the caller's phone number id and a one-element
        // recipient list.
        assertEquals("PN1", intent.getStringExtra("param_from_id"))
        assertEquals("+14155550100", intent.getParcelableArrayListExtra<CallRecipientParcelable>("param_to_recipients")!!.single().number.value)
    }
}
