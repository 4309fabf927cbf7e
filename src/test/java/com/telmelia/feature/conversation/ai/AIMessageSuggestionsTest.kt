package com.telmelia.feature.conversation.ai

import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase
import com.telmelia.di.waitFor

/**
 * The conversation screen opens the AI suggestions sheet for its conversation (the
 * composer's "/ai" destination); the sheet asks the messaging service (POST lang/suggestions) and
 * lists the answer; a tapped suggestion goes into the composer and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AIMessageSuggestionsTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }


    private fun nodes(fragment: Fragment) = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
        .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    private fun texts(fragment: Fragment) = nodes(fragment).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theSheetAsksForSuggestionsAndAPickedOneGoesIntoTheComposer() {
        server.answer("/messaging.service.example/v2/lang/suggestions", 200, """{"suggestions":["Sounds good","On my way"]}""")
        val request = { server.requests.lastOrNull { "/lang/suggestions" in it }.orEmpty() }
        val activity = controller.value.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.conversationFragment, bundleOf("conversationId" to "CN1"))
        shadowOf(Looper.getMainLooper()).idle()
        val conversation = host.childFragmentManager.primaryNavigationFragment!!
        host.navController.navigate(R.id.aiMessageSuggestionsBottomSheetDialog, bundleOf("conversationId" to "CN1"))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<AIMessageSuggestionsBottomSheetDialog>().single()

        waitFor({ "shown: ${texts(sheet)} request: ${request()}" }) { "On my way" in texts(sheet) }
        assertTrue(request(), request().startsWith("POST ") && "\"conversationId\":\"CN1\"" in request())
        nodes(sheet).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "On my way" } }
            .config[SemanticsActions.OnClick].action!!.invoke()

        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is AIMessageSuggestionsBottomSheetDialog } }
        assertEquals("On my way", conversation.requireView().findViewById<TextView>(R.id.messageInput)?.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
