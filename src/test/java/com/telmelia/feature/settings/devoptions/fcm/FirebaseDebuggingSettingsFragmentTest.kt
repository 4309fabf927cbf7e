package com.telmelia.feature.settings.devoptions.fcm

import android.content.ClipboardManager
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
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.settings.SettingType
import com.telmelia.feature.settings.SettingTypeClickHandler
import com.telmelia.feature.settings.SettingsFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * The settings' view-log row opens the Firebase debugging screen, which shows that no
 * token is registered and no push came; tapping the token copies it, Close goes back.
 */
@RunWith(RobolectricTestRunner::class)
class FirebaseDebuggingSettingsFragmentTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }

    @After
    fun close() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun viewLogOpensTheDebugScreenWhichCopiesTheTokenAndCloses() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        SettingTypeClickHandler(host.childFragmentManager.primaryNavigationFragment as SettingsFragment)(SettingType.VIEW_LOG)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val fragment = host.childFragmentManager.primaryNavigationFragment as FirebaseDebuggingSettingsFragment
        fun nodes(): Map<String, SemanticsNode> = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.getAllSemanticsNodes(true)
            .associateBy { it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { t -> t.text } }
        fun click(text: String) {
            generateSequence(nodes().getValue(text)) { it.parent }.first { SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val expected = listOf("Close", "Firebase fcm debugging", "Firebase fcm token", "Not available",
            "Firebase latest notification received", "No notification received")
        // The token and the latest notification are read off the main thread; they show within 60 s.
        waitFor({ "the token and the latest notification, shown: ${nodes().keys}" }) { nodes().keys.filter { it.isNotEmpty() } == expected }
        assertEquals(expected, nodes().keys.filter { it.isNotEmpty() })

        click("Not available")
        val clipboard = application.getSystemService(ClipboardManager::class.java)!!
        assertEquals("Not available", clipboard.primaryClip?.getItemAt(0)?.text)
        assertEquals("Copied to clipboard!", ShadowToast.getTextOfLatestToast())

        click("Close")
        assertEquals(R.id.settingsFragment, host.navController.currentDestination?.id)
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
