/*
 * Runs one deferred action chosen by the integer kind fixed at construction, casting target to the
 * type that kind needs. A kind paired with the wrong target therefore fails with a
 * ClassCastException only when run() executes. Kinds 0 to 28 each have a branch, and any other
 * value quits the target as a HandlerThread. Branches that touch state shared with the target's
 * other code hold the target's lock or semaphore while doing so.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Rect
import android.os.HandlerThread
import android.os.Trace
import android.view.View
import android.widget.ImageView
import androidx.emoji2.emojipicker.EmojiView
import androidx.lifecycle.Lifecycle
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.button.MaterialButton
import java.io.ByteArrayInputStream
import java.util.AbstractMap
import java.util.HashMap
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.Job

/**
 * Only kind 20 accepts a null target, through its safe call; every other branch uses a non-null
 * cast and throws on null.
 */
class DispatchRunnable9(val target: Any?, val kind: Int): Runnable {
    /**
     * Calls prepare() first, then releases entries while holding registry.lock for the whole loop.
     * A null key set means every key in the map, and for example keys {a, c} against entries {a,
     * b} release only a.
     */
    private fun releaseEntries() {
        val releaseTask = target as EntryReleaseTask
        releaseTask.prepare()
        val registry = releaseTask.registry
        val set = releaseTask.keys
        synchronized(registry.lock) {
            val entries = registry.entries as HashMap<Any?, Any?>
            // without an explicit key set every registered entry is released
            for (key in (set ?: entries.keys)) {
                if (entries.containsKey(key)) {
                    registry.release(entries.get(key) as RegistryEntry?)
                }
            }
        }
    }

    /**
     * Under the service lock, clears pendingImage and moves any latestImage out before offering
     * it, so a later flush finds null and this path never offers the same image twice.
     */
    private fun flushPendingRequest() {
        val albumImageDownloadServiceImpl = target as AlbumImageDownloadServiceImpl
        synchronized (albumImageDownloadServiceImpl.lock) {
            albumImageDownloadServiceImpl.pendingImage = null
            val bm = albumImageDownloadServiceImpl.latestImage
            if (bm != null) {
                albumImageDownloadServiceImpl.latestImage = null
                albumImageDownloadServiceImpl.offerImage(bm)
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> ViewUtils.setViewsVisibility(4, target as ArrayList<View?>)
            1 -> (target as CloseableHandle).close()
            // Kinds 2 and 7 follow the same two steps on different target types: set
            // stopRequested, then call update(), in that order.
            2 -> {
                val uiMode = target as FixedSamplingRateConverter
                uiMode.stopRequested = true
                uiMode.update()
            }
            3 -> DefaultTimeBar.b(target as DefaultTimeBar)
            4 -> (target as CompleterFuture<*>).cancel(true)
            5 -> DownloadHelper.g(target as DownloadHelper)
            6 -> {
                val autoCompleteTextView = target as ExposedDropdownMenuEndIconDelegate
                val isPopupShowing = autoCompleteTextView.autoCompleteTextView.isPopupShowing
                autoCompleteTextView.setDropdownPopupActive(isPopupShowing)
                autoCompleteTextView.dropdownTouched = isPopupShowing
            }
            7 -> {
                val task = target as StoppableTask
                task.stopRequested = true
                task.update()
            }
            8 -> {
                val map = (target as EntryRegistry).outputs as AbstractMap<*, *>?
                if (map != null) {
                    val iterator = map.values.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as OutputEntry).dispose()
                    }
                }
            }
            9 -> (target as ImageView).sendAccessibilityEvent(128)
            10 -> (target as EmojiView).sendAccessibilityEvent(128)
            11 -> {
                val popupHolder = target as PopupHolder
                val popupWindow = popupHolder.popupWindow
                var anchorView = popupHolder.anchorView
                var activity = popupHolder.activity

                // The window's visible display frame fills rect, and its bottom edge becomes the
                // popup's y offset at gravity 0 and x 0; a frame ending at 1800 px places the
                // popup at y 1800.
                var rect = Rect()
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect)
                popupWindow.showAtLocation(anchorView, 0, 0, rect.bottom)
            }
            // Saves recent emojis as entries joined by tildes, each made of the encoded emoji, a
            // semicolon and its count, so E1 used 3 times and E2 once become E1;3~E2;1. The
            // variant data is persisted even when the list is empty.
            12 -> {
                val viewProviderJSON = target as EmojiPanel
                val allViews = viewProviderJSON.recentEmoji
                var allViewsItems = (allViews.recents as ListDataSource<RecentEmojiEntry>).items
                if (allViewsItems.size > 0) {
                    val builder = StringBuilder(allViewsItems.size * 5)
                    for (i in allViewsItems.indices) {
                        val entry = allViewsItems[i]
                        builder.append(entry.emoji.encode())
                        builder.append(";")
                        builder.append(entry.count)
                        builder.append("~")
                    }
                    // drop the trailing "~"
                    builder.setLength(builder.length - 1)
                    val sharedPreferences = allViews.preferences as SharedPreferences
                    sharedPreferences.edit().putString("recent-emojis", builder.toString()).apply()
                }
                viewProviderJSON.variantEmoji.persist()
            }
            // Skips the work when no callback is registered. Otherwise it fetches the font info,
            // requires result code 0, and builds the typeface and font buffer into metadata for
            // the callback. Any throwable goes to callback.onError instead, and cleanUp() runs
            // after either outcome.
            13 -> {
                val loader = target as FontMetadataLoader

                synchronized(loader.lock) {
                    // The later reports read the callback again under the lock through safe calls,
                    // so a callback that is null by then receives nothing.
                    if (loader.callback == null) {
                        return
                    }
                }
                try {
                    val fontInfo = loader.retrieveFontInfo()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {
                        }
                    }
                    // Any nonzero code, including 2, throws here and is handed to onError by the
                    // catch below, with the code in the message.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // The two trace sections nest, with typeface building outside and metadata
                    // creation inside. Each endSection sits in a finally, so the sections stay
                    // balanced even when building or reading throws.
                    val wwd = try {
                        TraceHelper.traceMethod
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val build = TypefaceBuilder.build(
                            loader.context,
                            arrayOf(fontInfo),
                            0
                        )
                        val mappedByteBuffer = FontFileMapper.mmap(
                            loader.context, fontInfo.uri
                        )
                        if (mappedByteBuffer == null || build == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            FieldMetadata(
                                build, EmojiCompatConfig.readMetadata(mappedByteBuffer)
                            )
                        } finally {
                            TraceHelper.traceMethod
                            Trace.endSection()
                        }
                    } finally {
                        TraceHelper.traceMethod
                        Trace.endSection()
                    }
                    synchronized(loader.lock) {
                        loader.callback?.handleEvent(wwd)
                    }
                    loader.cleanUp()
                } catch (th3: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onError(th3)
                    }
                    loader.cleanUp()
                }
            }
            // Walks the target's list and throws IllegalStateException at the first null element;
            // if none is null, the branch has no other effect.
            14 -> {
                val fragmentManager = target as androidx.fragment.app.x
                for (listener in fragmentManager.o as ArrayList<*>) {
                    checkNotNull(listener)
                }
            }
            15 -> (target as androidx.concurrent.futures.b).b(null)
            // Following the Future contract, cancel(true) may interrupt a task that is already
            // running, and it has no effect on a task that has already finished.
            16 -> (target as ScheduledFuture<*>).cancel(true)
            17 -> (target as HlsSampleStreamWrapper.Callback).onPrepared()
            18 -> flushPendingRequest()
            19 -> releaseEntries()
            20 -> (target as Job?)?.cancel()
            21 -> DisplayUtils.closeQuietly(target as ByteArrayInputStream)
            22 -> {
                // Does nothing when the target's nullable field is null; otherwise it calls
                // setProgress on that field while holding one permit of the target's semaphore.
                val baseLayer = target as com.airbnb.lottie.b
                val semaphore = baseLayer.K0
                baseLayer.m0?.let {
                    try {
                        // acquire() sits outside the inner try, so an interrupt while waiting
                        // skips release() and never returns a permit that was not taken.
                        semaphore.acquire()
                        try {
                            it.setProgress(baseLayer.e.a())
                        } finally {
                            semaphore.release()
                        }
                    } catch (interrupted: InterruptedException) {
                        // an interrupted wait skips this progress update
                    }
                }
            }
            23 -> (target as DeferredAction).perform()
            24 -> MaterialButton.a(target as MaterialButton)
            25 -> (target as VariantHolder).updateView(true)
            26 -> (target as androidx.camera.core.c).p()
            27 -> {
                // The two checks run in order, and the first can set firstResume for the second.
                // With both counts at 0, one run emits ON_PAUSE and then ON_STOP. With
                // resumedCount 1 and startedCount 0, nothing happens unless firstResume was
                // already true.
                val tracker = target as ProcessLifecycleTracker
                val lifecycleRegistry = tracker.registry
                val resumedCount = tracker.resumedCount
                if (resumedCount == 0) {
                    tracker.firstResume = true
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (tracker.startedCount == 0 && tracker.firstResume) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    tracker.isInBackground = true
                }
            }
            28 -> StateDispatcher.dispatch(target as StateDispatcher)
            else -> (target as HandlerThread).quit()
        }
    }
}
