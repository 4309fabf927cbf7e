/*
 * Keeps one circular image view per participant, laid out left to right in overlapping steps.
 * currentParticipants holds the list last applied, and setParticipants compares against it to
 * rebuild only the positions whose avatar key changed. A null or empty list clears every child.
 */
package com.telmelia.feature.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import com.google.android.material.imageview.ShapeableImageView
import unnamed.ShapeAppearanceModel
import com.telmelia.R
import com.telmelia.common.android.dpToPx
import unnamed.AvatarSource
import unnamed.avatarKey
import unnamed.loadAvatarImage

/**
 * A view that displays the avatars of the participants of a thread. Handles the positioning and overlapping of
 * avatars.
 */
class ActivityThreadAvatarsView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
  private val avatarSize = 22.dpToPx(context)
  private val avatarOverlap = 10.dpToPx(context)

  private var currentParticipants: List<AvatarSource> = emptyList()

  fun setParticipants(newParticipants: List<AvatarSource>?) {
    val participants = newParticipants ?: emptyList()

    if (participants.isEmpty()) {
      currentParticipants = participants
      removeAllViews()
      return
    }

    // remove extra views if needed
    if (childCount > participants.size) {
      val childrenToRemove = childCount - participants.size
      removeViews(participants.size, childrenToRemove)
    }

    // Iterate participants from last to first
    val childViewsCount = childCount
    // New views are inserted at childViewsCount, ahead of those added in earlier passes, so the
    // reverse walk keeps them in order: with one existing child and three participants, views for
    // 2 then 1 give [old0, v1, v2].
    for (i in participants.indices.reversed()) {
      val newSource = participants[i]
      val newKey = newSource.avatarKey
      val currentKey = currentParticipants.getOrNull(i)?.avatarKey
      if (newKey == currentKey) continue

      if (i < childViewsCount)
        removeViewAt(i)

      val imageView = ShapeableImageView(context)
      val imageViewParams = ConstraintLayout.LayoutParams(avatarSize, avatarSize)
      imageViewParams.startToStart = PARENT_ID
      imageViewParams.topToTop = PARENT_ID
      imageViewParams.endToEnd = PARENT_ID
      imageViewParams.bottomToBottom = PARENT_ID
      imageViewParams.horizontalBias = 0f
      // This reduces to avatarOverlap * i, so with 22 and 10 dp, index 2 starts 20 dp in and each
      // avatar covers 12 dp of the previous one.
      imageViewParams.marginStart = (avatarSize * i) - ((avatarSize - avatarOverlap) * i)
      imageView.layoutParams = imageViewParams
      imageView.shapeAppearanceModel =
        ShapeAppearanceModel.builder(imageView.context, R.style.circleImageView, R.style.circleImageView)
          .build()
      imageView.setStrokeColorResource(R.color.background_default)
      imageView.strokeWidth = 4f
      imageView.setPadding(4, 4, 4, 4)

      imageView.loadAvatarImage(newSource)
      addView(imageView, minOf(i, childViewsCount))
    }

    currentParticipants = participants
  }
}
