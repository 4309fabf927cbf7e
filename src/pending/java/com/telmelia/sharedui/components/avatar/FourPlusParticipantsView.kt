/*
 * Shows up to four participant avatars, turning the fourth slot into a count badge when there are
 * more than four. Setting participants reloads slots from list positions 0 to 2 and then picks
 * either the fourth participant's avatar or the badge. The binding built during construction
 * supplies all four image views and must exist before any assignment.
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
import iu.InitialsDrawable
import rk.AuthMapper
import so.FourPlusParticipantsViewBinding

class FourPlusParticipantsView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private val binding: FourPlusParticipantsViewBinding

    /**
     * Built fresh on each read and labelled with participants.size minus 3, the number of people
     * the fourth slot stands for; with 7 participants it shows 4, covering participants four to
     * seven.
     */
    private val textDrawable: InitialsDrawable
        get() {
            val anyId = "anyId"
            return InitialsDrawable(
                anyId,
                (participants.size - 3).toString(),
                context,
                true
            )
        }

    var participants: List<Participant> = emptyList()
        set(value) {
            // Optimization: do not update the view if the participants are the same
            if (participants.size != value.size || participants.zip(value)
                    .any { (a, b) -> a != b }
            ) {
                // The field is assigned first so the participants reads below see the new list
                // rather than the old one.
                field = value
                AuthMapper.loadAvatar(binding.imageviewFirstAvatar as ShapeableImageView, participants.getOrNull(0))
                AuthMapper.loadAvatar(binding.imageviewSecondAvatar as ShapeableImageView, participants.getOrNull(1))
                AuthMapper.loadAvatar(binding.imageviewThirdAvatar as ShapeableImageView, participants.getOrNull(2))
                // Exactly four participants show the fourth avatar; five or more show the count
                // badge, and with fewer than four getOrNull passes null for the empty slots.
                if (participants.size > 4) {
                    (binding.imageviewFourthAvatar as ShapeableImageView).setImageDrawable(textDrawable)
                } else {
                    AuthMapper.loadAvatar(binding.imageviewFourthAvatar as ShapeableImageView, participants.getOrNull(3))
                }
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_fourplus_participants, this)
        // Each lookup throws NullPointerException naming the resource ID when the inflated layout
        // lacks that view.
        val firstAvatar = b_2.J(this, R.id.imageview_first_avatar) as ShapeableImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.imageview_first_avatar)
            )
        val fourthAvatar = b_2.J(this, R.id.imageview_fourth_avatar) as ShapeableImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.imageview_fourth_avatar)
            )
        val secondAvatar = b_2.J(this, R.id.imageview_second_avatar) as ShapeableImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.imageview_second_avatar)
            )
        val thirdAvatar = b_2.J(this, R.id.imageview_third_avatar) as ShapeableImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.imageview_third_avatar)
            )
        // Views are passed in the order first, fourth, second, third; keep this order in step with
        // the binding's constructor.
        binding = FourPlusParticipantsViewBinding(
            this,
            firstAvatar,
            fourthAvatar,
            secondAvatar,
            thirdAvatar,
            0
        )
    }
}
