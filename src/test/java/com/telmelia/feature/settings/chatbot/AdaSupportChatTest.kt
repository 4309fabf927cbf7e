/*
 * Checks that the settings' "Contact us" row starts the help-chat activity with settings built
 * from the stored account. The test installs an in-memory database, saves auth tokens and an
 * account row, starts MainActivity, opens the settings destination and taps the row through the
 * Compose semantics tree. It then drains the activity's queue of started intents until the chat
 * activity's intent appears, reads its AdaEmbedView.Settings extra and compares seven meta fields
 * with the account's values. The finally block destroys the activity, clears the saved tokens and
 * closes the database, so a failure leaves no session or database behind for later tests.
 */
package com.telmelia.feature.settings.chatbot

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.settings.SettingsFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.ada.embed.widget.AdaEmbedView
import unnamed.AccountEntity
import unnamed.InMemoryCache
import unnamed.RequestContext
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * From the program's start: signed in, Settings' "Contact us" starts the Ada help chat
 * (CustomAdaSupportActivity) with settings whose meta fields come from the stored account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AdaSupportChatTest {
    @Test
    fun contactUsOpensTheChatWithTheAccountsMetaFields() {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        val graph = application.generatedComponent() as AppComponent
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        // The same request context saves the tokens here and clears them in finally.
        val context = RequestContext("AdaSupportChatTest")
        runBlocking {
            // Saved before the activity starts, so the activity starts signed in as u1.
            graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1"))
            // The account row the meta fields are built from: user id, email, first and last name,
            // with no trial.
            graph.accountLocalDataSource().insertAccount(ServiceContext(ServiceContext.Operation.Action, "test"), AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val activity = controller.get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            // Start-up may still be settling, so each attempt navigates only if settings is not
            // yet primary, drains the looper and checks again.
            waitFor({ "no settings: ${host.navController.currentDestination}" }) {
                if (host.childFragmentManager.primaryNavigationFragment !is SettingsFragment) host.navController.navigate(R.id.settingsFragment)
                shadowOf(Looper.getMainLooper()).idle()
                host.childFragmentManager.primaryNavigationFragment is SettingsFragment
            }
            ((host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
                .semanticsOwner.getAllSemanticsNodes(true)
                .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == application.getString(R.string.contact_us) } }
                .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
                .config[SemanticsActions.OnClick].action!!.invoke()

            // The start-up's permission requests are started too; the chat is looked for among them.
            var intent: Intent? = null
            waitFor({ "no chat started" }) {
                shadowOf(Looper.getMainLooper()).idle()
                // nextStartedActivity removes one intent per call and returns null once the queue
                // is empty, which ends the sequence; intents for other activities are consumed and
                // skipped.
                intent = generateSequence { shadowOf(activity).nextStartedActivity }
                    .firstOrNull { it.component?.className == CustomAdaSupportActivity::class.java.name }
                intent != null
            }
            // Reads the "EXTRA_SETTINGS" extra as AdaEmbedView.Settings; the !! fails the test if
            // it is missing.
            val metaFields = IntentCompat.getParcelableExtra(intent!!, "EXTRA_SETTINGS", AdaEmbedView.Settings::class.java)!!.metaFields
            // Expected values in key order: user id, email, first name, last name, "name" equal to
            // the first name alone, team_size as the integer 0, and in_trial false.
            assertEquals(listOf("u1", "ann@example.com", "Ann", "Lee", "Ann", 0, false),
                listOf("user_id", "email", "first_name", "last_name", "name", "team_size", "in_trial").map { metaFields[it] })
        } finally {
            controller.destroy()
            // Lets posted teardown work run for 100 ms of looper time before the tokens and the
            // database are removed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            runBlocking { graph.authenticationLocalDataSource().clear(context) }
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }
}
