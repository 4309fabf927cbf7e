package com.telmelia.feature.drawer

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.clearSession
import com.telmelia.di.AppComponent
import com.telmelia.feature.dnd.DoNotDisturbFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.homeTab
import com.telmelia.mainScreen
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storeSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AccountEntity
import unnamed.InMemoryCache
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * From MainActivity, signed in: the Home tab's avatar opens the side drawer, whose "Set your status" item opens the
 * status screen and whose "Do not disturb" item shows the snooze sheet over the drawer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DrawerSetStatusTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        val root = view.getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun <T : Any> await(what: () -> String, find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            find()?.let { return it }
            check(System.currentTimeMillis() < deadline) { what() }
            Thread.sleep(20)
        }
    }

    /** Signed in, from MainActivity: opens the drawer, taps its item labelled [labelRes], then awaits [shown]. */
    private fun tapDrawerItem(labelRes: Int, shown: (MainActivity, DrawerFragment) -> String?) {
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        runBlocking {
            graph.accountLocalDataSource().insertAccount(ServiceContext(ServiceContext.Operation.Action, "test"),
                AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
        }
        storeSession("u1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            activity.homeTab().onAvatarClick()
            val main = activity.mainScreen()
            val drawerLayout = main.requireView() as DrawerLayout
            await({ "the drawer stayed closed" }) {
                drawerLayout.computeScroll()
                drawerLayout.isDrawerOpen(GravityCompat.START).takeIf { it }
            }
            val drawer = main.childFragmentManager.findFragmentById(R.id.fragment_drawer) as DrawerFragment
            val label = application.getString(labelRes)
            val item = await({ "the drawer showed no \"$label\"" }) {
                nodes(drawer.requireView() as ComposeView).firstOrNull { node ->
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } &&
                        node.config.getOrNull(SemanticsActions.OnClick) != null
                }
            }

            item.config[SemanticsActions.OnClick].action!!()

            var last: String? = null
            await({ "after the tap: $last" }) { shown(activity.get(), drawer).also { last = it }.takeIf { it == "ok" } }
        } finally {
            activity.destroy()
            clearSession()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    @Test
    fun theDrawersSetStatusItemOpensTheStatusScreen() = tapDrawerItem(R.string.set_your_status) { activity, _ ->
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        if (host.navController.currentDestination?.id == R.id.setStatusFragment) "ok" else "at ${host.navController.currentDestination}"
    }

    @Test
    fun theDrawersDoNotDisturbItemShowsTheSnoozeSheet() = tapDrawerItem(R.string.do_not_disturb) { _, drawer ->
        val sheet = drawer.childFragmentManager.findFragmentByTag("DoNotDisturbFragment") as DoNotDisturbFragment?
        if (sheet?.dialog?.isShowing == true) "ok" else "sheet $sheet"
    }
}
