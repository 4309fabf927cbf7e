/*
 * Helpers for notification imagery. getBitmapForIcon renders an IconSource as a 42dp square
 * bitmap, computeGridInsets picks per-cell spacing in a grid, and scaleBitmapToMaxHeight caps a
 * bitmap's height at 140dp; the three share no state.
 */
package com.telmelia.feature.notification

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.graphics.drawable.toBitmap
import com.telmelia.common.android.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AvatarStates
import unnamed.GridInsets
import unnamed.IconDrawableSource
import unnamed.IconImageSource
import unnamed.IconSource
import unnamed.LetterAvatarDrawable
import unnamed.TextEntity
import unnamed.resolveDrawable

object BitmapConverter {

    suspend fun getBitmapForIcon(
        context: Context,
        iconSource: IconSource
    ): Bitmap? {
        val sizeInPx = 42.dpToPx(context)

        return when (iconSource) {
            is IconDrawableSource -> {
                val drawable = iconSource.drawable.resolveDrawable(context)
                // A drawable that does not resolve yields null rather than a blank bitmap.
                drawable?.let {
                    val bitmap = it.toBitmap(sizeInPx, sizeInPx)
                    // The square bitmap is wrapped in a circular drawable and rendered again,
                    // which gives a round, anti-aliased image of the same size.
                    RoundedBitmapDrawableFactory.create(context.resources, bitmap).apply {
                        isCircular = true
                        setAntiAlias(true)
                    }.toBitmap()
                }
            }

            is TextEntity -> {
                val letter = iconSource.text
                val colorRes = AvatarStates.colorFor(iconSource.id)
                LetterAvatarDrawable(context, colorRes, letter).toBitmap(
                    sizeInPx,
                    sizeInPx
                )
            }

            is IconImageSource -> {
                // Only this branch loads pixels, so only it is moved to the IO dispatcher.
                withContext(Dispatchers.IO) {
                    iconSource.loadBitmap(context, sizeInPx)
                }
            }
        }
    }

    fun computeGridInsets(
        context: Context,
        lastPositionFullyVisible: Int,
        index: Int,
        spanCount: Int
    ): GridInsets {
        // Each flag selects 18dp instead of 2dp for the matching value
        var first = false
        var second = false
        var third: Boolean
        var fourth = false

        // spanCount must be positive, because zero throws from the modulo. With spanCount 1, every
        // index lands in branch 0, so the last-column branch is never taken. Example with
        // spanCount 3 and lastPositionFullyVisible 8: index 0 sets first, index 6 sets fourth,
        // index 2 sets second and index 8 sets third.
        when (index % spanCount) {
            0 -> {
                first = index < spanCount
                fourth = index > lastPositionFullyVisible - spanCount
                third = index == lastPositionFullyVisible
            }

            spanCount - 1 -> {
                second = index < spanCount
                third = !(index <= lastPositionFullyVisible - spanCount &&
                    index + spanCount <= lastPositionFullyVisible)
            }

            else -> third = index == lastPositionFullyVisible
        }

        return GridInsets(
            if (first) 18.dpToPx(context) else 2.dpToPx(context),
            if (second) 18.dpToPx(context) else 2.dpToPx(context),
            if (third) 18.dpToPx(context) else 2.dpToPx(context),
            if (fourth) 18.dpToPx(context) else 2.dpToPx(context)
        )
    }

    fun Bitmap.scaleBitmapToMaxHeight(context: Context): Bitmap {
        val maxHeight = 140.dpToPx(context)

        // A height equal to the maximum still goes through createScaledBitmap. Example: where
        // 140dp is 280px, a 600x400 bitmap keeps its 1.5 ratio and becomes 420x280.
        if (height < maxHeight) return this

        val ratio: Float = width.toFloat() / height.toFloat()
        val newWidth = maxHeight * ratio
        return Bitmap.createScaledBitmap(this, newWidth.toInt(), maxHeight, true)
    }
}
