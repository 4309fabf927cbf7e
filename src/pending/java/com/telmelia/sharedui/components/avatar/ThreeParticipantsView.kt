/*
 * Shows the avatars of the first three participants. Assigning participants reloads all three
 * slots only when the list changed, reading slots by position, so a shorter list passes null for
 * the missing slots and extra entries are ignored. The second and third slots also have background
 * views, which are looked up and bound during construction but never touched by the setter.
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
import re.ThreeParticipantsViewBinding
import rk.AuthMapper

class ThreeParticipantsView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private val binding: ThreeParticipantsViewBinding

    var participants: List<Participant> = emptyList()
        set(value) {
            // Optimization: do not update the view if the participants are the same
            if (participants.size != value.size || participants.zip(value)
                    .any { (a, b) -> a != b }
            ) {
                // Assigned before loading so getOrNull reads the new list; with two participants
                // the third slot receives null.
                field = value
                AuthMapper.loadAvatar(binding.imageviewFirstAvatar as ShapeableImageView, participants.getOrNull(0))
                AuthMapper.loadAvatar(binding.imageviewSecondAvatar as ShapeableImageView, participants.getOrNull(1))
                AuthMapper.loadAvatar(binding.imageviewThirdAvatar as ShapeableImageView, participants.getOrNull(2))
            }
        }

    init {
        // Every lookup below throws NullPointerException naming the resource ID when the inflated
        // layout lacks it, so a mismatched layout fails at construction.
        LayoutInflater.from(context).inflate(R.layout.view_three_participants, this)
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
        val thirdAvatar = b_2.J(this, R.id.imageview_third_avatar) as ShapeableImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.imageview_third_avatar)
            )
        val thirdAvatarBackground =
            b_2.J(this, R.id.imageview_third_avatar_background) as ShapeableImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(R.id.imageview_third_avatar_background)
                )
        // The second and third avatars are each followed by their background view in the argument
        // list.
        binding = ThreeParticipantsViewBinding(
            this,
            firstAvatar,
            secondAvatar,
            secondAvatarBackground,
            thirdAvatar,
            thirdAvatarBackground,
            3
        )
    }
}
