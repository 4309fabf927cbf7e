/*
 * Configures image loading and adds SVG support. applyOptions builds three thread pools (source,
 * disk-cache and animation) and stores each on the builder wrapped in GlideExecutor. Every pool
 * has two threads, an unbounded priority queue, a named thread factory and a six second idle
 * timeout. registerComponents registers a conversion from j to PictureDrawable and appends a
 * decoder from InputStream to j.
 */
package com.telmelia.image

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.text.TextUtils
import com.bumptech.glide.a
import com.caverock.androidsvg.j
import java.io.InputStream
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import unnamed.BoundedCache
import unnamed.CodeHelpers
import unnamed.ComponentRegistry
import unnamed.GlideExecutor
import unnamed.ImageLoadConfig
import unnamed.NamedThreadFactory
import unnamed.StringHelpers
import unnamed.SvgResourceDecoder
import unnamed.UiComposables
import unnamed.UncaughtThrowableStrategy

/**
 * Glide module that sets up the source, disk-cache and animation executors
 * and registers SVG decoding and drawing.
 */
class CustomGlideModule : UiComposables() {

    override fun applyOptions(context: Context, builder: ImageLoadConfig) {
        // The idle timeout shared by all three pools, in milliseconds.
        val keepAliveMillis = 6000L

        // Source executor
        val sourceStrategy = UncaughtThrowableStrategy(3)
        // bestThreadCount is computed once as min(4, cores): 8 cores give 4 and 2 cores give 2.
        // The pools below are sized at 2 whatever this value is.
        if (GlideExecutor.bestThreadCount == 0) {
            GlideExecutor.bestThreadCount = Math.min(4, Runtime.getRuntime().availableProcessors())
        }
        // If the name is empty, an illegal-argument error is reported and the method returns, so
        // this executor and every later one stay unset on the builder.
        if (TextUtils.isEmpty("source")) {
            CodeHelpers.illegalArgument(StringHelpers.concat("Name must be non-null and non-empty, but given: ", "source"))
            return
        }
        val sourceFactory = NamedThreadFactory(sourceStrategy, "source", false)
        // Core and maximum sizes are both 2 and the queue is unbounded, so the pool never grows
        // past two threads. Extra work waits in the queue, ordered by priority.
        val sourcePool = ThreadPoolExecutor(
            2,
            2,
            keepAliveMillis,
            TimeUnit.MILLISECONDS,
            PriorityBlockingQueue<Runnable>(),
            sourceFactory,
        )
        // Every thread is a core thread, so this call is what lets idle threads exit after 6000
        // ms. ThreadPoolExecutor rejects this call when the keep-alive is zero.
        if (keepAliveMillis != 0L) {
            sourcePool.allowCoreThreadTimeOut(true)
        }
        builder.sourceExecutor = GlideExecutor(sourcePool)

        // Disk-cache executor
        val diskCacheStrategy = UncaughtThrowableStrategy(3)
        if (TextUtils.isEmpty("disk-cache")) {
            CodeHelpers.illegalArgument(StringHelpers.concat("Name must be non-null and non-empty, but given: ", "disk-cache"))
            return
        }
        // Built like the source pool, except that the third factory argument is true.
        val diskCacheFactory = NamedThreadFactory(diskCacheStrategy, "disk-cache", true)
        val diskCachePool = ThreadPoolExecutor(
            2,
            2,
            keepAliveMillis,
            TimeUnit.MILLISECONDS,
            PriorityBlockingQueue<Runnable>(),
            diskCacheFactory,
        )
        if (keepAliveMillis != 0L) {
            diskCachePool.allowCoreThreadTimeOut(true)
        }
        builder.diskCacheExecutor = GlideExecutor(diskCachePool)

        // Animation executor
        if (GlideExecutor.bestThreadCount == 0) {
            GlideExecutor.bestThreadCount = Math.min(4, Runtime.getRuntime().availableProcessors())
        }
        val animationStrategy = UncaughtThrowableStrategy(3)
        if (TextUtils.isEmpty("animation")) {
            CodeHelpers.illegalArgument(StringHelpers.concat("Name must be non-null and non-empty, but given: ", "animation"))
            return
        }
        val animationFactory = NamedThreadFactory(animationStrategy, "animation", true)
        val animationPool = ThreadPoolExecutor(
            2,
            2,
            keepAliveMillis,
            TimeUnit.MILLISECONDS,
            PriorityBlockingQueue<Runnable>(),
            animationFactory,
        )
        if (keepAliveMillis != 0L) {
            animationPool.allowCoreThreadTimeOut(true)
        }
        builder.animationExecutor = GlideExecutor(animationPool)
    }

    override fun registerComponents(context: Context, glide: a, registry: ComponentRegistry) {
        // Registers the conversion from j to PictureDrawable, built with BoundedCache(3).
        registry.register(j::class.java, PictureDrawable::class.java, BoundedCache(3))
        // Appends the InputStream-to-j decoder under the "legacy_append" name.
        registry.append(
            "legacy_append",
            InputStream::class.java,
            j::class.java,
            SvgResourceDecoder(1),
        )
    }
}
