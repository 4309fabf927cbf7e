package com.telmelia.feature.settings.snippet.search

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.conversation.single.ConversationFragment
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.ServiceContext
import unnamed.SnippetEntity
import unnamed.putTestDatabase

/**
 * The composer's snippet search sheet (quo://snippet/search) over a conversation shows the
 * stored snippets; a tapped snippet closes the sheet and its text lands in the composer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SnippetSearchSheetTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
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

    @Test
    fun aPickedSnippetLandsInTheComposer() {
        server.answer("/communication.service.example/v2/cannedMessage", 200, "[]")
        val local = graph.communicationLocalDataSource()
        runBlocking {
            local.insertSnippet(ServiceContext(ServiceContext.Operation.DBQuery, "test"),
                SnippetEntity("s1", "Lunch", "Closed for lunch", createdAt = "2024-01-01T00:00:00Z"))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Opened again if the start screen's routing (after the splash) replaced it.
        waitFor({ "no conversation" }) {
            if (host.childFragmentManager.primaryNavigationFragment !is ConversationFragment) {
                host.navController.navigate(R.id.conversationFragment, bundleOf("conversationId" to "CN1"))
            }
            host.childFragmentManager.primaryNavigationFragment is ConversationFragment
        }
        val conversation = host.childFragmentManager.primaryNavigationFragment as ConversationFragment

        host.navController.navigate(Uri.parse("quo://snippet/search"))
        waitFor({ "no sheet" }) { host.childFragmentManager.fragments.any { it is SnippetSearchFragment } }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<SnippetSearchFragment>().single()
        val snippet = {
            ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }
                .semanticsOwner.getAllSemanticsNodes(true).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Lunch" } }
        }
        waitFor({ "no snippets" }) { snippet() != null }
        generateSequence(snippet()) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is SnippetSearchFragment } }
        assertEquals("Closed for lunch", conversation.viewModel.getSendMessageViewState().value.input.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
