package com.telmelia.feature.status

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.appHost
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PresenceApiEntity
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * From the drawer's route: the destination of action_main_to_setStatus is the set-status
 * screen, and a tap on a preset there puts that status to the user's presence on a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SetStatusFragmentTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val puts get() = server.requests.filter { " /account.service.example/v2/presence/u1" in it }
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun aTappedPresetIsPutToThePresence() {
        server.answer("/account.service.example/v2/presence/u1", 204, "")
        val sc = ServiceContext(ServiceContext.Operation.Action, "test")
        runBlocking {
            graph.accountLocalDataSource().insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            graph.accountLocalDataSource().insertPresence(sc, PresenceApiEntity("u1", "online", null, null, "", "", false, null, null, null, null, null, null))
        }

        // The launcher's NavHost, opening the screen the drawer's "Set your status" action leads to.
        val host = controller.setup().appHost()
        val navGraph = host.navController.graph
        host.navController.navigate(navGraph.findNode(R.id.mainFragment)!!.getAction(R.id.action_main_to_setStatus)!!.destinationId)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as SetStatusFragment

        val nodes = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner
            .getAllSemanticsNodes(true).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "set_status_preset" }
        nodes[1].config[SemanticsActions.OnClick].action!!()

        waitFor({ "the status PUT" }) { puts.isNotEmpty() }
        val put = puts.first()
        assertTrue(put, put.startsWith("PUT ") && put.contains("\"symbol\":\"\uD83D\uDCDE\"") &&
            put.contains("\"text\":\"${application.getString(R.string.user_status_on_a_call)}\""))
    }
}
