package com.telmelia.feature.call.ongoing

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * The upgrade sheet: nothing in the program opens UpgradeToPremiumDialogFragment (no route,
 * link or caller), so it is shown here over MainActivity; it offers the upgrade and Close dismisses it.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeToPremiumSheetTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }

    @After
    fun close() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun nodes(sheet: UpgradeToPremiumDialogFragment): List<SemanticsNode> =
        ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    private fun texts(sheet: UpgradeToPremiumDialogFragment) =
        nodes(sheet).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theSheetOffersTheUpgradeAndCloseDismissesIt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val manager = controller.get().supportFragmentManager
            UpgradeToPremiumDialogFragment().show(manager, "upgrade")
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = manager.findFragmentByTag("upgrade") as UpgradeToPremiumDialogFragment
            waitFor({ "no content" }) { "Close" in texts(sheet) }
            assertEquals(listOf("Upgrade to business", "Upgrade benefits", "Close"), texts(sheet))

            nodes(sheet).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Close" } }
                .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
                .config[SemanticsActions.OnClick].action!!.invoke()

            waitFor({ "still open" }) { manager.findFragmentByTag("upgrade") == null }
        } finally {
            controller.destroy()
        }
    }
}
