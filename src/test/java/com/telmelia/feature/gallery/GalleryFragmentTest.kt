/*
 * Opens the gallery destination of MainActivity with navigation arguments and inspects the page
 * that ends up resumed. Each test navigates, retrying until the destination is current, and waits
 * for the resumed GalleryItemFragment to reach the state under test. It then reads the model of
 * the Glide request from the image view's target tag. The in-memory database is registered before
 * the activity is built, and close destroys the activity before closing that database.
 */
package com.telmelia.feature.gallery

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.databinding.FragmentGalleryBinding
import com.telmelia.databinding.FragmentGalleryItemBinding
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

/** The gallery destination pages through its items, beginning at the initial item, whose image it shows; a video with only a local uri shows with its player. */
@RunWith(RobolectricTestRunner::class)
class GalleryFragmentTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Property initializers run in order, so the test database is registered before the activity
     * below is set up.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * The activity is built and resumed when the test instance is created, before each test body
     * runs.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Destroys the activity and lets its pending main-thread work run for 100 ms before closing
     * the database it may still touch.
     */
    @After
    fun close() {
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun theGalleryOpensAtTheInitialItemAndShowsItsImage() {
        // Two items with item b as the initial one, so the pager should open at index 1 rather
        // than 0.
        val items = arrayOf(GalleryItem(url = "file:///sdcard/a.png", name = "a.png", type = GalleryItemType.Video),
            GalleryItem(url = "file:///sdcard/b.png", name = "b.png", type = GalleryItemType.Video))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Navigates again on each poll only while the gallery is not the current destination, then
        // idles the looper so the navigation takes effect before the check.
        waitFor({ "not opened" }) {
            if (host.navController.currentDestination?.id != R.id.galleryFragment) {
                host.navController.navigate(R.id.galleryFragment, GalleryFragmentArgs(items, items[1]).toBundle())
            }
            shadowOf(Looper.getMainLooper()).idle()
            host.navController.currentDestination?.id == R.id.galleryFragment
        }
        val gallery = host.childFragmentManager.primaryNavigationFragment as GalleryFragment
        var page: FragmentGalleryItemBinding? = null
        // Glide stores its request under this tag once it starts loading into the view, so the
        // tag's presence marks that the image load has begun.
        waitFor({ "no image shown" }) {
            shadowOf(Looper.getMainLooper()).idle()
            // The resumed page is taken as the one on screen.
            page = gallery.childFragmentManager.fragments.filterIsInstance<GalleryItemFragment>().firstOrNull { it.isResumed }
                ?.view?.let { FragmentGalleryItemBinding.bind(it) }
            page?.galleryItemImage?.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null
        }
        // Index 1 is the initial item, b.
        assertEquals(1, FragmentGalleryBinding.bind(gallery.requireView()).pager.currentItem)
        val shown = page!!.galleryItemImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
        assertEquals("file:///sdcard/b.png", shown.substringAfter("[model=").substringBefore(", transcodeClass"))
        // Every item is a video (GalleryItemType's only kind), so its player shows over the image.
        assertEquals(View.VISIBLE, page!!.galleryItemVideo.visibility)
        // Lets queued player and Glide work run before tear-down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aVideoWithOnlyALocalUriIsShown() {
        // The item has a uri and no url, so the page must take its media from the uri.
        val item = GalleryItem(uri = Uri.parse("file:///sdcard/c.mp4"), name = "c.mp4", type = GalleryItemType.Video)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        waitFor({ "not opened" }) {
            if (host.navController.currentDestination?.id != R.id.galleryFragment) {
                host.navController.navigate(R.id.galleryFragment, GalleryFragmentArgs(arrayOf(item), item).toBundle())
            }
            shadowOf(Looper.getMainLooper()).idle()
            host.navController.currentDestination?.id == R.id.galleryFragment
        }
        val gallery = host.childFragmentManager.primaryNavigationFragment as GalleryFragment
        var page: FragmentGalleryItemBinding? = null
        // The progress indicator goes once the player, given the uri, has prepared.
        waitFor({ "no video prepared" }) {
            shadowOf(Looper.getMainLooper()).idle()
            page = gallery.childFragmentManager.fragments.filterIsInstance<GalleryItemFragment>().firstOrNull { it.isResumed }
                ?.view?.let { FragmentGalleryItemBinding.bind(it) }
            // Both conditions are needed: the player must be visible and the progress indicator
            // gone.
            page?.galleryItemVideo?.visibility == View.VISIBLE && page?.galleryItemProgress?.visibility == View.GONE
        }
        val shown = page!!.galleryItemImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
        // The same uri also feeds the image load, so it shows up as the Glide model.
        assertEquals("file:///sdcard/c.mp4", shown.substringAfter("[model=").substringBefore(", transcodeClass"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
