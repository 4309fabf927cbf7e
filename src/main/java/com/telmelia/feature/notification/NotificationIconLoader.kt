package com.telmelia.feature.notification

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.telmelia.common.android.CommonAndroidUtils.dpToPx

/**
 * The image helpers of the push presenter's attachment collage, with the two members the
 * presenter calls.
 */
class NotificationIconLoader {
    /**
     * The rounding of one collage cell: only the grid's outer corners are rounded, by 18 dp as a
     * lone attachment is, so the collage reads as one rounded image. [lastIndex] is the last cell's
     * index, [index] this cell's, in rows of [columns].
     */
    fun cornerTransformation(context: Context, lastIndex: Int, index: Int, columns: Int): BitmapTransformation {
        val radius = dpToPx(18, context).toFloat()
        val lastRowStart = lastIndex - lastIndex % columns
        val topLeft = if (index == 0) radius else 0f
        val topRight = if (index == minOf(columns - 1, lastIndex)) radius else 0f
        val bottomLeft = if (index == lastRowStart) radius else 0f
        val bottomRight = if (index == lastIndex) radius else 0f
        return GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)
    }

    /** The drawn collage as it is posted: unchanged. */
    fun finalizeBitmap(bitmap: Bitmap, context: Context): Bitmap = bitmap
}
