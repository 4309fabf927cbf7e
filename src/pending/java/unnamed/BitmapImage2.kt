/*
 * Wraps one Bitmap as an Image and reports its byte size, its dimensions and a shareable flag that
 * is always true. It draws the bitmap at the canvas origin with no paint. Equality depends only on
 * the wrapped bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * An [Image] backed by a single [Bitmap].
 */
class BitmapImage(val bitmap: Bitmap) : Image {
  /**
   * The size is first read from allocationByteCount. If that throws, it is estimated from the
   * dimensions and bytes per pixel. For example, a 100x50 RGB_565 bitmap gives 100*50*2 = 10000. A
   * null or unlisted config counts as 4 bytes. Reading a recycled bitmap throws
   * IllegalStateException.
   */
  override val size: Long
    get() =
      if (!bitmap.isRecycled) {
        try {
          bitmap.allocationByteCount.toLong()
        } catch (e: Exception) {
          // Estimate the byte count from the pixel format.
          val w = bitmap.width
          val h = bitmap.height
          val c = bitmap.config
          val pixelSizeBytes =
              when (c) {
                Bitmap.Config.ALPHA_8 -> 1
                Bitmap.Config.RGB_565,
                Bitmap.Config.ARGB_4444 -> 2
                Bitmap.Config.RGBA_F16 -> 8
                else -> 4
              }

          (w * h * pixelSizeBytes).toLong()
        }
      } else {
        val w = bitmap.width
        val h = bitmap.height
        val c = bitmap.config
        error("Cannot obtain size for recycled bitmap: $bitmap [$w x $h] + $c")
      }

  override val shareable: Boolean
    get() = true

  override val width: Int
    get() = bitmap.width

  override val height: Int
    get() = bitmap.height

  override fun draw(canvas: Canvas) {
    canvas.drawBitmap(bitmap, 0f, 0f, null)
  }

  override fun equals(other: Any?) = when {
    this === other -> true
    other is BitmapImage -> bitmap == other.bitmap
    else -> false
  }

  /**
   * The constant shareable flag is folded into the hash, so equal bitmaps still hash equally.
   */
  override fun hashCode() = 31 * bitmap.hashCode() + true.hashCode()

  override fun toString() = "BitmapImage(bitmap=$bitmap, shareable=true)"
}
