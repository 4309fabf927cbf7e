/*
 * Shows a full-screen pager with one page per URL, using the parallel types list to choose between
 * a Glide image load and a file-kind icon. Callers launch it with createIntent, which packs the
 * URLs, types, start page and cache-only flag into extras that the lazy properties read.
 * currentUrl follows the visible page and is what the download button hands to DataActivity's
 * permission helper. The share button runs ShareImageTask with this activity.
 */
package com.telmelia.ui

import a0.b.c.q
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.common.media.FileIcons
import app.common.toFileKind
import app.common.util.TaskRunner
import app.common.view.ImageLoadListener
import app.common.view.ShareImageTask
import com.bumptech.glide.Glide
import com.telmelia.MyApp
import com.telmelia.R

class DetailActivity : AppCompatActivity() {

    /**
     * Read on first access, when onCreate builds the adapter. The casts expect the ArrayLists that
     * createIntent puts in. URLs and types must have the same length and line up by index, because
     * both are indexed by page position.
     */
    private val imageUrls by lazy { intent.getSerializableExtra(ARGS_IMAGE_URLS) as List<String> }
    private val imageTypes by lazy { intent.getSerializableExtra(ARGS_IMAGE_TYPES) as List<String> }
    /**
     * Defaults to the first page when the extra is missing.
     */
    private val initialPosition by lazy { intent.getIntExtra(ARGS_INITIAL_POSITION, 0) }
    /**
     * When true, Glide only loads images already in its cache.
     */
    private val cacheOnly by lazy { intent.getBooleanExtra(ARGS_CACHE_ONLY, false) }

    private lateinit var adapter: ImageAdapter
    private lateinit var viewPager: ViewPager
    private lateinit var backButton: ImageView
    private lateinit var shareButton: ImageView
    private lateinit var downloadButton: ImageView

    lateinit var grTop: View
    lateinit var grBottom: View

    /**
     * Null until onCreate sets it; download clicks do nothing while it is null.
     */
    private var currentUrl: String? = null

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind a black status bar in a full-screen layout.
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = getColor(android.R.color.black)
        }
        // The enter transition stays paused until startPostponedEnterTransition is called for this
        // activity.
        postponeEnterTransition()
        setContentView(R.layout.activity_detail)

        viewPager = findViewById<ViewPager>(R.id.viewpager).apply {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageSelected(position: Int) {
                    // Keeps currentUrl on the selected page; the initial page is set in onCreate.
                    currentUrl = (viewPager.adapter as ImageAdapter).urls[position]
                    (viewPager.adapter as ImageAdapter).types[position]
                }
            })
        }

        shareButton = findViewById(R.id.share)
        downloadButton = findViewById(R.id.download)
        backButton = findViewById(R.id.back)

        grTop = findViewById(R.id.gradient_top)
        grBottom = findViewById(R.id.gradient_bottom)

        backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        shareButton.setOnClickListener { TaskRunner.execute(ShareImageTask(this)) }
        downloadButton.setOnClickListener {
            // The download goes through DataActivity's permission helper. If there is no
            // DataActivity or no helper, the null-checked calls make the click do nothing.
            currentUrl?.let { url ->
                MyApp.instance!!.dataActivity?.permissionHelper?.download(url, null, null)
            }
        }

        // The orientation is locked to portrait only below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        supportActionBar?.run {
            c(true)
            (this as q).e.m(true)
            (this as q).e.setTitle("")
        }

        // The adapter must be set before currentItem, or the position cannot be applied.
        adapter = ImageAdapter(this@DetailActivity, imageUrls, imageTypes)
        findViewById<ViewPager>(R.id.viewpager).adapter = adapter
        findViewById<ViewPager>(R.id.viewpager).currentItem = initialPosition
        // ViewPager clamps currentItem to the page count, so initialPosition 5 with 3 URLs shows
        // page 2 and currentUrl is urls[2]. getOrNull returns null only for an empty list.
        currentUrl = adapter.urls.getOrNull(viewPager.currentItem)
    }

    /**
     * Creates a page per URL on demand. Image kinds get a Glide load with a listener, and other
     * kinds get a static icon.
     */
    inner class ImageAdapter(
        private val context: Context,
        val urls: List<String>,
        val types: List<String>
    ) : PagerAdapter() {
        /**
         * Maps page position to the ImageView of image pages only.
         */
        val imageViews = HashMap<Int, ImageView>()
        val imageTargets = HashMap<Int, j.j.a.a>()

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // instantiateItem returns the page view itself as the key, so the key is removed
            // directly.
            container.removeView(obj as View)
        }

        override fun getCount() = urls.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val layoutInflater = LayoutInflater.from(context)
            val view: View

            // The type at the same position decides the branch, so types needs an entry for every
            // URL.
            val t = types[position].toFileKind()

            if (FileIcons.isImage(t)) {
                view = layoutInflater.inflate(R.layout.item_image, container, false)

                val imageView = view.findViewById<ImageView>(R.id.image)
                val container = view.findViewById<ViewGroup>(R.id.container)

                val url = urls[position]

                // The listener receives the adapter, URL, view, position and inner container for
                // handling load results.
                Glide.with(imageView.context)
                    .load(url).onlyRetrieveFromCache(cacheOnly)
                    .listener(ImageLoadListener(this, url, imageView, position, container))
                    .into(imageView)
                imageViews[position] = imageView
            } else {
                // Non-image pages reuse the image layout and show the icon for the file kind,
                // without any Glide load.
                view = layoutInflater.inflate(R.layout.item_image, container, false)
                view.findViewById<ImageView>(R.id.image).setImageResource(FileIcons.iconRes(t))
            }
            container.addView(view)
            return view
        }

        /**
         * Matches because the key object is the page view.
         */
        override fun isViewFromObject(view: View, obj: Any) = view == obj
    }

    companion object {

        private const val ARGS_IMAGE_URLS = "ARGS_IMAGE_URLS"
        private const val ARGS_IMAGE_TYPES = "ARGS_IMAGE_TYPES"
        private const val ARGS_INITIAL_POSITION = "ARGS_INITIAL_POSITION"
        private const val ARGS_CACHE_ONLY = "ARGS_CACHE_ONLY"

        /**
         * Takes ArrayLists so the lists go in as Serializable extras, matching the casts in the
         * lazy getters.
         */
        fun createIntent(context: Context, urls: ArrayList<String>, types: ArrayList<String>, initialPosition: Int, cacheOnly: Boolean): Intent {
            return Intent(context, DetailActivity::class.java).apply {
                putExtra(ARGS_IMAGE_URLS, urls)
                putExtra(ARGS_IMAGE_TYPES, types)
                putExtra(ARGS_INITIAL_POSITION, initialPosition)
                putExtra(ARGS_CACHE_ONLY, cacheOnly)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Runs the return transition before closing.
        finishAfterTransition()
        return true
    }
}
