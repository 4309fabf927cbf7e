package com.telmelia.common.android.sharedui.composables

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
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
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
import unnamed.InMemoryCache
import unnamed.RequestContext
import unnamed.putTestDatabase

/**
 * From a cold start: MainActivity launched with quo://workspaceFrozen (the link the global
 * banner's account warning opens) shows the workspace-frozen sheet over the main screen; Close
 * dismisses it.
 */
@RunWith(RobolectricTestRunner::class)
class WorkspaceFrozenSheetTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val context = RequestContext("WorkspaceFrozenSheetTest")

    @After
    fun close() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        runBlocking { graph.authenticationLocalDataSource().clear(context) }
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun nodes(sheet: WorkspaceFrozenBottomDialogFragment): List<SemanticsNode> =
        ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    private fun texts(sheet: WorkspaceFrozenBottomDialogFragment) =
        nodes(sheet).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theFrozenLinkShowsTheSheetAndCloseDismissesIt() {
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("quo://workspaceFrozen"))).setup()
        try {
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            val sheet = { host.childFragmentManager.fragments.filterIsInstance<WorkspaceFrozenBottomDialogFragment>().firstOrNull { it.view != null } }
            waitFor({ "no sheet at ${host.navController.currentDestination}" }) { sheet()?.let { "Close" in texts(it) } == true }
            assertEquals(listOf("Your workspace is frozen", "Close"), texts(sheet()!!))
            assertEquals(R.id.mainFragment, host.navController.previousBackStackEntry?.destination?.id)

            nodes(sheet()!!).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Close" } }
                .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
                .config[SemanticsActions.OnClick].action!!.invoke()

            waitFor({ "still open" }) { sheet() == null }
            assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
        } finally {
            controller.destroy()
        }
    }
}
