/*
 * Shows one participant's avatar with two optional badges: a tinted presence icon for account
 * participants and a CRM source logo for contact records. Assigning participant, directly or
 * through setParticipants, loads the avatar, sets badge visibility from the shouldDisplay
 * properties, and then fills the badge images based on the participant's concrete type. The view
 * reuses the three-participant binding, so its slots carry different meanings here. Both badges
 * stay hidden for a null participant or for any type that is neither kind.
 */
package com.telmelia.sharedui.components.avatar

import android.content.Context
import android.graphics.drawable.Icon
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.material.imageview.ShapeableImageView
import com.telmelia.R
import com.telmelia.models.account.PresenceStatus
import ct.Participant
import kt.AccountParticipant
import pt.CrmContactRecord
import pt.HubspotSource
import pt.SalesforceSource
import pt.UnknownSource
import re.ThreeParticipantsViewBinding
import rk.AuthMapper

class OneParticipantView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val binding: ThreeParticipantsViewBinding

    /**
     * Updates run only when the new value differs by equals, so reassigning an equal participant
     * leaves the views untouched.
     */
    var participant: Participant? = null
        set(value) {
            if (participant != value) {
                // Assigned first because shouldDisplayPresence and shouldDisplaySource read
                // participant, which must already hold the new value.
                field = value
                // In this layout the second slots hold the presence views and the third slots the source views
                AuthMapper.loadAvatar(binding.imageviewFirstAvatar as ShapeableImageView, value)
                binding.imageviewSecondAvatarBackground.visibility =
                    if (shouldDisplayPresence) View.VISIBLE else View.GONE
                val presenceView = binding.imageviewSecondAvatar as ImageView
                presenceView.visibility =
                    if (shouldDisplayPresence) View.VISIBLE else View.GONE
                (value as? AccountParticipant)?.presence?.let {
                    // Online without dnd gives the active icon, online with dnd the active dnd
                    // icon, offline without dnd the away icon, and every other combination,
                    // including offline with dnd, the away dnd icon.
                    val iconRes = when {
                        it.status == PresenceStatus.ONLINE && it.dnd == null -> {
                            R.drawable.ic_presence_active
                        }

                        it.status == PresenceStatus.ONLINE && it.dnd != null -> {
                            R.drawable.ic_presence_active_dnd
                        }

                        it.status == PresenceStatus.OFFLINE && it.dnd == null -> {
                            R.drawable.ic_presence_away
                        }

                        else -> {
                            R.drawable.ic_presence_away_dnd
                        }
                    }
                    val iconContext = presenceView.context
                    // The tint follows status alone, green for online and gray otherwise; dnd only
                    // changes which icon is chosen.
                    val iconColor = iconContext.getColor(
                        when (it.status) {
                            PresenceStatus.ONLINE -> {
                                R.color.secondary_green
                            }

                            else -> {
                                R.color.gray_3
                            }
                        }
                    )
                    val icon = Icon.createWithResource(iconContext, iconRes)
                    icon.setTint(iconColor)
                    presenceView.setImageIcon(icon)
                }
                binding.imageviewThirdAvatarBackground.visibility =
                    if (shouldDisplaySource) View.VISIBLE else View.GONE
                val sourceView = binding.imageviewThirdAvatar as ImageView
                sourceView.visibility =
                    if (shouldDisplaySource) View.VISIBLE else View.GONE
                (value as? CrmContactRecord)?.let {
                    // A Hubspot or Salesforce source maps to its logo; an unknown source yields
                    // null, which clears the image and hides both source views, overriding the
                    // visibility set above.
                    when (it.source) {
                        is HubspotSource -> R.drawable.ic_hubspot
                        is SalesforceSource -> R.drawable.ic_salesforce
                        is UnknownSource -> null
                    }?.let {
                        sourceView.setImageResource(it)
                    } ?: run {
                        sourceView.setImageDrawable(null)
                        sourceView.visibility = View.GONE
                        binding.imageviewThirdAvatarBackground.visibility = View.GONE
                    }
                }
            }
        }

    fun setParticipants(participants: List<Participant>?) {
        // A null or empty list clears the participant; entries after the first are ignored.
        participant = participants.orEmpty().firstOrNull()
    }

    private val shouldDisplayPresence: Boolean
        get() = participant is AccountParticipant
    private val shouldDisplaySource: Boolean
        get() = participant is CrmContactRecord

    init {
        // All five image views must be present in the inflated layout; each missing one throws
        // NullPointerException naming its resource ID.
        LayoutInflater.from(context).inflate(R.layout.view_one_participant, this)
        val avatar = b_2.J(this, R.id.imageview_single_participant_avatar) as ShapeableImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(R.id.imageview_single_participant_avatar)
            )
        val presence = b_2.J(this, R.id.imageview_single_participant_presence) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(R.id.imageview_single_participant_presence)
            )
        val presenceBackground =
            b_2.J(this, R.id.imageview_single_participant_presence_background) as ShapeableImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(R.id.imageview_single_participant_presence_background)
                )
        val source = b_2.J(this, R.id.imageview_single_participant_source) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(R.id.imageview_single_participant_source)
            )
        val sourceBackground =
            b_2.J(this, R.id.imageview_single_participant_source_background) as ShapeableImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(R.id.imageview_single_participant_source_background)
                )
        binding = ThreeParticipantsViewBinding(
            this,
            avatar,
            presence,
            presenceBackground,
            source,
            sourceBackground,
            2
        )
    }
}
