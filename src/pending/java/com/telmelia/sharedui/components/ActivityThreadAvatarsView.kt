/*
 * Draws a row of overlapping circular participant avatars and updates it in place. setParticipants
 * compares each new participant's avatar key with the key at the same index in the previous list.
 * It rebuilds only the image views whose key changed, drops views past the new list's end, and
 * keeps the list for the next call.
 */
package com.telmelia.sharedui.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import avatar.avatarKey
import avatar.loadAvatar
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.telmelia.R
import com.telmelia.android.common.IdGenerator
import participant.Participant

class ActivityThreadAvatarsView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private var participants: List<Participant> = emptyList()

    private val avatarSize = IdGenerator.dpToPx(context, 22)
    private val avatarSpacing = IdGenerator.dpToPx(context, 10)

    fun setParticipants(participants: List<Participant>?) {
        val newParticipants = participants.orEmpty()

        if (newParticipants.isEmpty()) {
            removeAllViews()
            this.participants = newParticipants
        } else {
            // Trims the children past the end of the new list so no stale avatar remains.
            if (childCount > newParticipants.size) {
                removeViews(
                    newParticipants.size,
                    childCount - newParticipants.size
                )
            }

            // Captured after trimming and fixed for the loop, so a view that is removed and then
            // reinserted at the same index keeps its slot.
            val childCount = childCount
            // Going downwards, each avatar beyond the existing children is inserted at childCount,
            // ahead of the higher ones already added. For example, with one child and three
            // participants, index 2 goes in at 1, then index 1 goes in at 1 and pushes index 2 to
            // 2.
            for (index in newParticipants.lastIndex downTo 0) {
                val newParticipant = newParticipants[index]
                val newParticipantImage = newParticipant.avatarKey()
                // A participant whose key is unchanged keeps its view, even if its other fields
                // changed.
                if (newParticipantImage != this.participants.getOrNull(index)?.avatarKey()) {
                    if (index < childCount) {
                        removeViewAt(index)
                    }
                    addView(
                        ShapeableImageView(context).apply {
                            this.layoutParams = ConstraintLayout.LayoutParams(
                                avatarSize,
                                avatarSize
                            ).apply {
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                // A bias of 0 pins the view to the start, so marginStart alone
                                // places it. The margin reduces to index * avatarSpacing, so index
                                // 2 sits at 20dp and each 22dp avatar covers 12dp of the one
                                // before it.
                                horizontalBias = 0f
                                // Each avatar is shifted by avatarSpacing, so neighbours overlap
                                marginStart = index * avatarSize - index * (avatarSize - avatarSpacing)
                            }
                            this.shapeAppearanceModel = ShapeAppearanceModel.builder(
                                context,
                                R.style.circleImageView,
                                R.style.circleImageView
                            ).build()
                            this.setStrokeColorResource(R.color.background_default)
                            this.strokeWidth = 4f
                            this.setPadding(4, 4, 4, 4)
                            loadAvatar(newParticipant)
                        },
                        minOf(index, childCount)
                    )
                }
            }
            this.participants = newParticipants
        }
    }
}
