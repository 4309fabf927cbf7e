/*
 * Shows the avatars of the first two participants, reloading both slots only when the assigned
 * list differs in size or in any element by equals. Construction inflates the layout and builds
 * the binding, failing with NullPointerException naming the resource ID if any of the three views
 * is missing.
 */
package com.telmelia.sharedui.components.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.material.imageview.ShapeableImageView
import com.telmelia.R
import ct.Participant
import re.TwoParticipantsViewBinding
import rk.AuthMapper

class TwoParticipantsView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private val binding: TwoParticipantsViewBinding

    var participants: List<Participant> = emptyList()
        set(value) {
            // Sizes are compared first because zip stops at the shorter list, so a list that only
            // added entries would otherwise look equal.
            if (participants.size != value.size || participants.zip(value)
                    .any { (a, b) -> a != b }
            ) {
                // Assigned before loading so the reads below use the new list; a one-item list
                // sends null to the second slot.
                field = value
                AuthMapper.loadAvatar(binding.imageviewFirstAvatar as ShapeableImageView, participants.getOrNull(0))
                AuthMapper.loadAvatar(binding.imageviewSecondAvatar as ShapeableImageView, participants.getOrNull(1))
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_two_participants, this)
        val firstAvatar = b_2.J(this, R.id.imageview_first_avatar) as ShapeableImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.imageview_first_avatar)
            )
        val secondAvatar = b_2.J(this, R.id.imageview_second_avatar) as ShapeableImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.imageview_second_avatar)
            )
        val secondAvatarBackground =
            b_2.J(this, R.id.imageview_second_avatar_background) as ShapeableImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(R.id.imageview_second_avatar_background)
                )
        binding = TwoParticipantsViewBinding(
            this,
            firstAvatar,
            secondAvatar,
            secondAvatarBackground,
            4
        )
    }
}
