/*
 * Robolectric test that signs a user in through the app's own data sources, stores a call with a
 * summary and one label, starts the main activity, waits for the main destination and then
 * deep-links to the summary screen. The nodes, texts and tap helpers read a view's Compose
 * semantics tree; tap waits for a text, climbs from its node to the nearest clickable ancestor and
 * fires that action. After tapping the label and then delete, it waits in turn for the DELETE
 * request, the empty stored label list and the label's absence on screen. close resets the flag
 * overrides, clears the stored tokens, closes the cached database and restores the swapped session
 * key.
 */
package com.telmelia.feature.conversation.callsummary.details

import android.net.Uri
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
import com.telmelia.feature.main.MainActivity
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.ServiceContext
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * On the call summary screen, from the program's start (its link,
 * quo://aiCallSummary?activityId=&phoneNumberId=), over the local server that the hosts point at:
 * with call labels on, the screen shows the call's label; its menu takes it off the call
 * (DeleteActivityCallLabelUseCase: DELETE activity/{id}/labels/{labelId}, then the stored mark goes).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallSummaryLabelTest {
    /**
     * Answers the label's DELETE path and records every request, which the test then searches.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Cast to the implementation so the test can set overrides and the initialized state.
     */
    private val flags = graph.featureStatusProvider() as FeatureStatusProviderImpl
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Built when the test class is created but set up only after the rows are stored; close
     * destroys it either way.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    /**
     * swap runs when the test class is created, so the whole test runs with the swapped key until
     * close restores it.
     */
    private val sessionKey = SessionTokenKey().swap()

    @After
    fun close() {
        // The activity goes first so that its screens end before the session and the database are
        // removed.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        flags.setOverrides(emptyMap())
        // Removes the tokens the test saved for US1.
        runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("CallSummaryLabelTest")) }
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        sessionKey.restore()
    }

    /**
     * Measures the Compose root first so the merged semantics tree matches the current content.
     */
    private fun nodes(view: ComposeView): List<SemanticsNode> =
        (view.getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * All Text entries of every node, flattened in tree order.
     */
    private fun texts(view: ComposeView) = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tap(view: ComposeView, text: String) {
        // Waits for the text first; the failure message lists what the screen showed.
        waitFor({ "no $text in ${texts(view)}" }) { text in texts(view) }
        // The text's node may not be clickable itself, so generateSequence walks from it through
        // its parents and taps the first node with OnClick; first throws if none of them has one.
        nodes(view).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()
        // Runs the work the tap queued, such as a menu opening.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSummarysLabelMenuTakesTheLabelOffTheCall() {
        // Call labels are turned on by an override, set after the provider is marked
        // uninitialized.
        flags.setInitialized(false)
        flags.setOverrides(mapOf("call-labels" to true))
        // The label's DELETE path answers 200 with an empty JSON object.
        server.answer("/communication.service.example/v2/activity/AC1/labels/LB1", 200, "{}")
        val sc = ServiceContext(ServiceContext.Operation.Action, "test")
        runBlocking {
            graph.accountLocalDataSource().insertAccount(sc, AccountEntity("US1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            // Tokens for US1 are stored before the activity starts; the test then waits for the
            // main destination.
            graph.authenticationLocalDataSource().saveTokens(RequestContext("CallSummaryLabelTest"), AuthSessionEntity("US1", "a", "i", "r"))
        }
        // Links US1 to the number PN1, which owns the label below.
        putUserPhoneNumbers(database, "US1", "PN1")
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, isLocalDraft) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, 'US1', 'PN1', " +
                "'+12125550123', 0)")
            execSQL("INSERT INTO Activity (id, conversationId, type, status, `to`, `from`, direction, createdAt, body, media) " +
                "VALUES ('AC1', 'CN1', 'call', 'completed', '+12125550188', '+12125550123', 'incoming', '2026-12-01T10:00:00Z', '', '[]')")
            // The title "Quote" is checked at the end to show the summary screen is still up after
            // the delete.
            execSQL("INSERT INTO call_summary (activityId, title) VALUES ('AC1', 'Quote')")
            // The screen shows the label as its emoji, a space and its name, e.g. "💰 Sales", which
            // is the text tapped below.
            execSQL("INSERT INTO call_label (id, name, emoji, phoneNumberId) VALUES ('LB1', 'Sales', '💰', 'PN1')")
            // This join row ties LB1 to AC1; it is the stored mark the test expects the delete to
            // remove.
            execSQL("INSERT INTO activity_call_label (labelId, activityId) VALUES ('LB1', 'AC1')")
        }
        // Set up only now, so the first loads find the stored rows.
        controller.setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Waits for the start routing to settle on the main destination before navigating, so the
        // summary screen opens on top of it.
        waitFor({ "not on main" }) { host.navController.currentDestination?.id == R.id.mainFragment }
        host.navController.navigate(Uri.parse("quo://aiCallSummary?activityId=AC1&phoneNumberId=PN1"))
        shadowOf(Looper.getMainLooper()).idle()
        // Waits for the fragment and for its view, since requireView on the next line needs the
        // view.
        waitFor({ "not opened" }) { host.childFragmentManager.fragments.any { it is AiCallSummaryDetailsFragment && it.view != null } }
        // single fails if more than one summary fragment is present.
        val summary = host.childFragmentManager.fragments.filterIsInstance<AiCallSummaryDetailsFragment>().single().requireView() as ComposeView

        // Tapping the label opens its menu, whose delete entry shows the app's delete string.
        tap(summary, "💰 Sales")
        tap(summary, application.getString(R.string.delete))

        waitFor({ "requests ${server.requests}" }) {
            server.requests.any { it.startsWith("DELETE /communication.service.example/v2/activity/AC1/labels/LB1") }
        }
        // Reads the first value of the DAO's label flow for AC1 on each poll until it is empty.
        waitFor({ "label still stored" }) { runBlocking { database.callLabelDao().observeActivityCallLabels("AC1").first() }.isEmpty() }
        // Both conditions together: the label is gone while the title still shows.
        waitFor({ "label still shown: ${texts(summary)}" }) { "💰 Sales" !in texts(summary) && "Quote" in texts(summary) }
    }
}
