/*
 * Adapts image load callbacks to a producer of ImageLoadState. Start sends Loading, failure sends
 * Failure with the stored error, and clearing sends None. Both failure and clearing also close the
 * channel. While producer is null, these callbacks send nothing. Size requests get an answer at
 * once if size is set; otherwise they wait in pendingSizeCallbacks, guarded by lock.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.skydoves.landscapist.ImageLoadState
import com.skydoves.landscapist.ImageOptions
import kotlinx.coroutines.channels.ProducerScope
import java.util.ArrayList

// Image loading class
class ImageLoadTarget(val options: ImageOptions) : GlideTarget, ImageSource2 {
    var error: Throwable? = null
    val lock = Object()
    val pendingSizeCallbacks = ArrayList<com.bumptech.glide.request.a>()

    @JvmField
    var request: Request2? = null
    var producer: ProducerScope<ImageLoadState>? = null

    var size: PackedSize? = null

    override fun addSizeCallback(cb: com.bumptech.glide.request.a) {
        // size is read first without the lock, and the locked re-check covers a size set in
        // between, so each callback is either answered or queued.
        val current = size
        if (current != null) {
            // Width is packed into the high 32 bits, height into the low 32 bits
            val packed = current.packedValue
            // Example: a packed value of 0x00000064000000C8 gives width 100 and height 200.
            cb.l((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
        } else {
            synchronized(lock) {
                val locked = size
                if (locked != null) {
                    val packed = locked.packedValue
                    cb.l((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
                } else {
                    pendingSizeCallbacks.add(cb)
                }
            }
        }
    }

    override fun onLoadCleared(drawable: Drawable?) {
        producer?.trySend(ImageLoadState.None)
        producer?.channel?.close()
    }

    override fun onLoadFailed(drawable: Drawable?) {
        producer?.trySend(ImageLoadState.Failure(drawable, error))
        producer?.channel?.close()
    }

    override fun onLoadStarted(drawable: Drawable?) {
        producer?.trySend(ImageLoadState.Loading)
    }

    override fun onResourceReady(resource: Any, transition: Transition3?) {}

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {}

    override fun removeSizeCallback(cb: com.bumptech.glide.request.a) {
        synchronized(lock) {
            pendingSizeCallbacks.remove(cb)
        }
    }

    override fun getRequest(): Request2? = request

    override fun setRequest(request: Request2?) { this@ImageLoadTarget.request = request }
}
