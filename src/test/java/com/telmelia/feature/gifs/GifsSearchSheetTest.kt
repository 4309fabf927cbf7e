/*
 * Drives a conversation in MainActivity from the message composer into the GIF bottom sheet and
 * back, over a local HTTP server that answers the gif API and the gif download. The first test
 * types "/gif", clicks the command popup's single row and searches through the sheet's Compose
 * text field. It then clicks a gif and checks the composer's attachment and text. The second test
 * posts an empty gif result straight to the host's fragment manager and waits for the error toast.
 * The activity is created lazily on the first host() call, after the database and the server's
 * answers are in place, and close destroys it only if it was built.
 */
package com.telmelia.feature.gifs

import android.os.Bundle
import android.view.ViewGroup
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.waitFor
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.commands.InputCommandSelectionDialogView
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import unnamed.ApiPathBuilder
import unnamed.InMemoryCache
import unnamed.LocalAttachment
import unnamed.LocalHostServer
import unnamed.putTestDatabase

/**
 * GIFs in a conversation: "/gif" picked in the composer's command popup opens the GIF sheet, which
 * shows the featured gifs of the gif service (on the local server that the hosts point at) and the
 * gifs found for typed text (asked for the gif and tinygif formats; none when the search is refused); a
 * tapped gif closes the sheet, "/gif" leaves the text, and the gif is downloaded into a local
 * image/gif attachment of the composer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class GifsSearchSheetTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Lazy so the server's answers can be registered before the activity starts, and so close does
     * not build an activity just to destroy it.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    /**
     * Order matters: the activity is destroyed and its queued work idled before the server and
     * database it uses are closed.
     */
    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun host() = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment

    /** The conversation screen, opened again if the start screen's routing (after the splash) replaced it. */
    private fun openConversation(host: NavHostFragment): ConversationFragment {
        // Navigates again while the conversation is not the primary fragment, then checks again,
        // so a later replacement of the screen is retried.
        waitFor({ "no conversation" }) {
            if (host.childFragmentManager.primaryNavigationFragment !is ConversationFragment) {
                host.navController.navigate(R.id.conversationFragment, bundleOf("conversationId" to "CN1"))
            }
            host.childFragmentManager.primaryNavigationFragment is ConversationFragment
        }
        return host.childFragmentManager.primaryNavigationFragment as ConversationFragment
    }

    @Test
    fun aPickedGifLandsInTheComposer() {
        val gifUrl = ApiPathBuilder.local("https://gifs.test/cat.gif")
        // Builds a one-result response carrying an id, a description, a gif url and a tinygif url.
        // The description becomes the content description that the sheet's nodes are matched on.
        fun gifs(id: String, description: String, url: String) = """{"results":[{"id":"$id","content_description":"$description","media_formats":""" +
            """{"gif":{"url":"$url"},"tinygif":{"url":"https://gifs.test/$id-tiny.gif"}}}]}"""
        // The featured gifs with no query; a search for "rain" is refused.
        server.answer("/api.klipy.com/v2/") { request ->
            val query = request.substringAfter('?', "").substringBefore(' ')
            // The query is the request text between '?' and the next space. For example, "GET
            // /api.klipy.com/v2/search?q=cat&media_filter=... " gives "q=cat&media_filter=...". A
            // request with no query, such as the featured list, falls through to the dog result.
            when {
                "q=rain" in query -> 500 to "{}"
                "q=cat" in query -> 200 to gifs("cat", "Cat waving", gifUrl)
                else -> 200 to gifs("dog", "Dog running", "https://gifs.test/dog.gif")
            }
        }
        // The download of the picked gif is answered with this body, which the attachment file
        // must then contain.
        server.answer("/gifs.test/cat.gif", 200, "GIF89a-cat")
        shadowOf(Looper.getMainLooper()).idle()
        val host = host()
        val conversation = openConversation(host)

        val input = conversation.requireView().findViewById<SendMessageView>(R.id.sendMessageView_conversation)!!.binding.messageInput
        // The cursor is put at the end, index 7 of "hi /gif", so the command just before it is
        // "/gif".
        input.setText("hi /gif")
        input.setSelection(7)
        // The command popup is added as a child of the activity's content view rather than of the
        // composer.
        val content = controller.value.get().findViewById<ViewGroup>(android.R.id.content)!!
        val popup = { (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<InputCommandSelectionDialogView>().singleOrNull() }
        // The list is measured and laid out by hand so its rows exist as child views that can be
        // counted and clicked.
        val list = { popup()?.findViewById<RecyclerView>(R.id.recycler_view)?.apply { measure(0, 0); layout(0, 0, 1000, 1000) } }
        // "/gif" must narrow the popup to exactly one command row.
        waitFor({ "no popup" }) { list()?.childCount == 1 }
        list()!!.getChildAt(0).performClick()
        waitFor({ "no sheet" }) { host.childFragmentManager.fragments.any { it is GifsSearchBottomSheetFragment } }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<GifsSearchBottomSheetFragment>().single()
        // Rebuilt on each call so every check sees the sheet's current, freshly laid-out merged
        // semantics.
        val nodes = {
            ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }
                .semanticsOwner.getAllSemanticsNodes(true)
        }
        // Keeps only the two known gif descriptions, in semantics order, ignoring every other
        // content description.
        val shown = { nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.filter { it in setOf("Dog running", "Cat waving") } }
        // Types into the sheet by invoking the text-setting action of the first node that has one,
        // its search field.
        val search = { text: String ->
            nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        }
        // With no query the sheet shows the featured result, the dog.
        waitFor({ "shown: ${shown()}" }) { shown() == listOf("Dog running") }
        search("rain")
        // The refused "rain" search leaves the list empty, without keeping the earlier featured
        // result.
        waitFor({ "shown: ${shown()}" }) { shown().isEmpty() }
        search("cat")
        val gif = { nodes().firstOrNull { "Cat waving" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        waitFor({ "shown: ${shown()}" }) { gif() != null }
        val catSearch = server.requests.last { " /api.klipy.com/v2/search?" in it && "q=cat" in it }
        // The search must ask for both formats; "%2C" is the URL-encoded comma in "gif,tinygif".
        assertTrue(catSearch, "media_filter=gif%2Ctinygif" in catSearch)
        // Walks up from the gif's node to its nearest clickable ancestor, because the node that
        // carries the description has no click action of its own. first() throws if no ancestor is
        // clickable.
        generateSequence(gif()) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is GifsSearchBottomSheetFragment } }
        val attachments = { conversation.viewModel.getSendMessageViewState().value.attachments }
        waitFor({ "attachments: ${attachments()} requests: ${server.requests}" }) { attachments().isNotEmpty() }
        // The picked gif must be the only attachment, downloaded into a local attachment of type
        // image/gif whose uri is the gif's url.
        val attached = attachments().single() as LocalAttachment
        assertEquals(listOf("image/gif", gifUrl), listOf(attached.type, attached.uri))
        assertEquals("GIF89a-cat", attached.file!!.toFile().readText())
        // Typed text before the command ("hi ") is kept while "/gif" is removed.
        waitFor({ "text is ${input.text}" }) { input.text.toString() == "hi " }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aGifResultWithoutItsUriShowsTheError() {
        shadowOf(Looper.getMainLooper()).idle()
        val host = host()
        openConversation(host)
        // The result is read on IO; its error toast still shows.
        host.childFragmentManager.setFragmentResult("selectGifRequest", Bundle())
        waitFor({ "toast: ${ShadowToast.getTextOfLatestToast()}" }) {
            // The toast must be the app's generic error string.
            ShadowToast.getTextOfLatestToast() == application.getString(R.string.error_something_went_wrong)
        }
    }
}
