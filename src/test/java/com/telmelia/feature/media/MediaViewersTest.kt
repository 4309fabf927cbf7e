/*
 * Each test either opens a conversation seeded by raw SQL and taps an attachment through Compose
 * semantics (tap), or navigates straight to an AttachmentViewerScreen through AppDeepLinks. It
 * then inspects what opened. Image viewers are read from the latest showing dialog: viewer() walks
 * its views, collects the model uri from each ImageView's Glide target tag, and returns them with
 * the ViewPager2. Videos are read from the StyledPlayerView in VideoViewerFragment's dialog, and
 * the asserted value is the uri of the player's current media item. The database is made per
 * instance and registered with putTestDatabase. The activity is lazy, so close() destroys it only
 * if a test launched it.
 */
package com.telmelia.feature.media

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.video.VideoViewerFragment
import com.telmelia.navigation.AttachmentViewerScreen
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.navigation.navigateSafely
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * A message's image shows as an image and its other files by name; a tap on the image opens the image viewer over the message's images, and a tap on
 * its video opens VideoViewerFragment playing it; the image links (AttachmentViewerScreen's
 * quo://image) open ImageViewerFragment, which shows the same image viewer, and its video link (quo://video) plays
 * the video at its whole url.
 */
@RunWith(RobolectricTestRunner::class)
class MediaViewersTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Built and registered when the instance is made, so it is in place before any call here
     * launches the activity.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * lazy defers launching MainActivity until a test first reads controller.value, and lets
     * close() tell whether that happened.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        // isInitialized keeps close() from launching an activity only to destroy it.
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun host() = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment

    /** The uris the open viewer has handed to Glide for its image views, and its pager. */
    private fun viewer(): Pair<ViewPager2, List<String>> {
        // Set inside walk; if the tree holds more than one ViewPager2, the last one visited is
        // kept.
        var pager: ViewPager2? = null
        val loaded = mutableListOf<String>()
        waitFor({ "no image shown" }) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns false while no dialog is showing, which keeps waitFor polling.
            val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: return@waitFor false
            // Cleared on each poll, so a retry does not add the same uris twice.
            loaded.clear()
            // Depth-first over the view tree. Each ImageView's Glide tag string is cut between
            // "[model=" and ", transcodeClass" to keep only the model it was asked to load.
            fun walk(view: View) {
                if (view is ViewPager2) pager = view
                (view as? ImageView)?.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
                    ?.let { loaded += it.toString().substringAfter("[model=").substringBefore(", transcodeClass") }
                (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { walk(group.getChildAt(it)) } }
            }
            walk(root)
            // Done once any image view has a Glide request; an empty list means the viewer has not
            // started loading yet.
            loaded.isNotEmpty()
        }
        // pager!! throws if the dialog showed images without a ViewPager2.
        return pager!! to loaded
    }

    /** Opens the stored conversation whose message has [media] (by default a photo, a clip and a file), checks its nodes, and taps [name]. */
    private fun tap(name: String, media: String = """[{"url":"file:///sdcard/photo1.png","type":"image/png","name":"photo1.png"},""" +
        """{"url":"file:///sdcard/clip.mp4","type":"video/mp4","name":"clip.mp4"},""" +
        """{"url":"file:///sdcard/notes.pdf","type":"application/pdf","name":"notes.pdf"}]""", check: (List<SemanticsNode>) -> Unit = {}): NavHostFragment {
        database.openHelper.writableDatabase.apply {
            // CN1 is the conversation that is opened by id below.
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, name, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', " +
                "'{}', 0, 'US1', 'PN1', '+15550001111', 'Acme', 0, 0)")
            // The media JSON goes in as a bound argument, so its quotes and ampersands need no
            // escaping in the SQL.
            execSQL("INSERT INTO Activity (id, conversationId, type, status, `to`, `from`, direction, createdAt, body, media) " +
                "VALUES ('AC1', 'CN1', 'message', 'delivered', '+15550002222', '+15550001111', 'incoming', '2026-12-01T10:00:00Z', " +
                "'Look', ?)", arrayOf(media))
        }
        // This idle runs before host() below, and host() is where the lazy controller first
        // launches MainActivity in the tap-based tests.
        shadowOf(Looper.getMainLooper()).idle()
        val host = host()
        // Navigates by destination id with conversationId as the argument, without going through a
        // link.
        host.navController.navigate(R.id.conversationFragment, bundleOf("conversationId" to "CN1"))
        shadowOf(Looper.getMainLooper()).idle()
        // The message list is a child fragment of the current screen, and its root view is a
        // ComposeView whose semantics the test reads.
        val items = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentById(R.id.conversationItemsFragment)!!.requireView() as ComposeView
        // Measures and lays out again on every call, so nodes composed after the data loads are
        // included; true asks for the merged tree.
        val nodes = { (items.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true) }
        // A node matches by its text (a file shown by name) or by its content description (an
        // image), so one lookup finds either kind of attachment.
        val media = { nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } ||
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(name) } }
        waitFor({ "not shown" }) { media() != null }
        check(nodes())
        // Invokes the node's click action directly rather than sending a touch; the !! fails the
        // test when the node has no click action.
        media()!!.config[SemanticsActions.OnClick].action!!.invoke()
        return host
    }

    /** The player view of the video viewer open over [host], if any. */
    private fun videoPlayer(host: NavHostFragment): StyledPlayerView? {
        fun find(view: View?): StyledPlayerView? = view as? StyledPlayerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // singleOrNull gives null when no VideoViewerFragment is attached, or more than one; the
        // player is searched for in that fragment's dialog window.
        return find(host.childFragmentManager.fragments.filterIsInstance<VideoViewerFragment>().singleOrNull()?.dialog?.window?.decorView)
    }

    @Test
    fun aTapOnAMessagesImageShowsItInTheViewer() {
        tap("photo1.png")
        // Only the photo's uri is loaded; the clip and the pdf from the same message do not appear
        // among the viewer's images.
        assertEquals(listOf("file:///sdcard/photo1.png"), viewer().second)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aMessagesImageShowsAsAnImageAndItsFileByName() {
        // check runs on the nodes as first shown, before the tap.
        tap("photo1.png") { nodes ->
            val image = nodes.single { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("photo1.png") }
            assertEquals(Role.Image, image.config.getOrNull(SemanticsProperties.Role))
            // The pdf is found as text, not as an image node.
            assertTrue(nodes.any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "notes.pdf" } })
        }
        assertEquals(listOf("file:///sdcard/photo1.png"), viewer().second)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aTapOnAMessagesVideoPlaysItInTheVideoViewer() {
        val host = tap("clip.mp4")
        var player: StyledPlayerView? = null
        waitFor({ "no player" }) {
            shadowOf(Looper.getMainLooper()).idle()
            player = videoPlayer(host)
            player != null
        }
        // The player must get the attachment's url unchanged.
        assertEquals("file:///sdcard/clip.mp4", player!!.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aVideoWhoseNameHasAnAmpersandPlaysItsWholeAddress() {
        // The expected uri keeps what follows the &, so the ampersand must not cut the url short
        // on its way to the player.
        val host = tap("Q&A.mp4", """[{"url":"file:///sdcard/Q&A.mp4","type":"video/mp4","name":"Q&A.mp4"}]""")
        var player: StyledPlayerView? = null
        waitFor({ "no player" }) {
            shadowOf(Looper.getMainLooper()).idle()
            player = videoPlayer(host)
            player != null
        }
        assertEquals("file:///sdcard/Q&A.mp4", player!!.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun anImageLinkOpensTheViewerAtTheImageAmongTheImages() {
        val host = host()
        // Index 2 points at b.png in the list of three attachments. The pdf is not an image, so
        // b.png is the second image and the pager must sit at 1.
        val screen = AttachmentViewerScreen(arrayListOf(AttachmentViewerScreen.Attachment("file:///sdcard/a.png", "a.png", "image/png"),
            AttachmentViewerScreen.Attachment("file:///sdcard/notes.pdf", "notes.pdf", "application/pdf"),
            AttachmentViewerScreen.Attachment("file:///sdcard/b.png", "b.png", "image/png")), 2)
        val links = AppDeepLinks((application.generatedComponent() as AppComponent).featureStatusProvider())
        waitFor({ "not opened" }) {
            // Navigates only while the image viewer is not yet current, retrying on each poll
            // until it is; the check keeps a second viewer from being pushed once it is there.
            if (host.navController.currentDestination?.id != R.id.imageViewerFragment) runBlocking { host.navController.navigateSafely(links, screen) }
            shadowOf(Looper.getMainLooper()).idle()
            host.navController.currentDestination?.id == R.id.imageViewerFragment
        }

        val (pager, loaded) = viewer()
        assertEquals(1, pager.currentItem)
        // b.png's uri is the only one loaded.
        assertEquals("file:///sdcard/b.png", loaded.single())
    }

    @Test
    fun aVideoLinkPlaysTheVideoAtItsWholeUrl() {
        val host = host()
        // The video's url has a query of its own; its name has a space and an ampersand.
        val screen = AttachmentViewerScreen(arrayListOf(AttachmentViewerScreen.Attachment("content://com.telmelia.files/clip.mp4?v=2&t=10",
            "Q&A clip.mp4", "video/mp4")), 0)
        val links = AppDeepLinks((application.generatedComponent() as AppComponent).featureStatusProvider())
        var player: StyledPlayerView? = null
        waitFor({ "no player at ${host.navController.currentDestination}" }) {
            // The same navigate-until-there loop as the image link, except that it ends only when
            // a player view exists in the viewer's dialog.
            if (host.navController.currentDestination?.id != R.id.videoViewerFragment) runBlocking { host.navController.navigateSafely(links, screen) }
            shadowOf(Looper.getMainLooper()).idle()
            player = videoPlayer(host)
            player != null
        }
        // The whole url, query included, must reach the player: both v and t survive.
        assertEquals("content://com.telmelia.files/clip.mp4?v=2&t=10", player!!.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
