/*
 * Shows one participant's avatar with optional presence and integration-source badges. Setting
 * participant, either directly or through setParticipants, reloads the avatar and rebinds both
 * badges; a value equal to the current one is ignored. Presence is shown only for member
 * participants. The source badge is hidden first and then recomputed in bindAvatarSource from the
 * contact's icon URL or known integration.
 */
package com.telmelia.feature.legacy.avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.telmelia.R
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.account.PresenceStatus
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import unnamed.AppLogger
import unnamed.AvatarSource
import unnamed.ContactParticipant
import unnamed.HubSpotSource
import unnamed.IntegrationSource
import unnamed.MemberParticipant
import unnamed.ParticipantBinding
import unnamed.PresenceInfo
import unnamed.PublicApiSource
import unnamed.SalesforceSource
import unnamed.loadAvatar

internal class OneParticipantView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    // Holds the child views looked up in init, and is assigned before any participant can be set.
    private val binding: ParticipantBinding

    private val shouldDisplayPresence: Boolean
        get() = participant is MemberParticipant

    // Always false, so the setter only hides the source badge until bindAvatarSource decides its
    // visibility.
    private val shouldDisplaySource: Boolean
        get() = false

    var participant: AvatarSource? = null
        set(value) {
            // Skips all rebinding when the new value equals the current one, including a
            // null-to-null assignment.
            if (field == value) return
            field = value
            binding.avatar.loadAvatar(value)
            // The visibility set here is provisional, because bindPresence and bindAvatarSource
            // overwrite it right after.
            binding.presenceBackground.isVisible = shouldDisplayPresence
            binding.presenceIcon.isVisible = shouldDisplayPresence
            binding.bindPresence((value as? MemberParticipant)?.presence)
            binding.sourceBackground.isVisible = shouldDisplaySource
            binding.sourceIcon.isVisible = shouldDisplaySource
            binding.bindAvatarSource(value as? ContactParticipant)
        }

    init {
        // The layout is inflated into this view itself, so the child IDs below must exist in it or
        // requireChildView throws.
        inflate(context, R.layout.view_one_participant, this)
        binding =
            ParticipantBinding(
                this,
                requireChildView(R.id.imageview_single_participant_avatar),
                requireChildView(R.id.imageview_single_participant_presence),
                requireChildView(
                    R.id.imageview_single_participant_presence_background
                ),
                requireChildView(R.id.imageview_single_participant_source),
                requireChildView(
                    R.id.imageview_single_participant_source_background
                )
            )
    }

    // Fails fast with the resource name of the missing ID instead of returning null. The cast to T
    // is unchecked.
    private fun <T : View> requireChildView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    private fun ParticipantBinding.bindPresence(presence: PresenceInfo?) {
        presenceBackground.isVisible = presence != null
        presenceIcon.isVisible = presence != null
        if (presence == null) return
        val snoozedUntil = presence.snoozedUntil
        val status = presence.status
        // Online without a snooze gives active, and online while snoozed gives active with
        // do-not-disturb. Offline without a snooze gives away. Every other case, such as offline
        // while snoozed or any other status, gives away with do-not-disturb.
        val iconRes =
            when {
                status == PresenceStatus.ONLINE && snoozedUntil == null -> R.drawable.ic_presence_active
                status == PresenceStatus.ONLINE && snoozedUntil != null -> R.drawable.ic_presence_active_dnd
                status == PresenceStatus.OFFLINE && snoozedUntil == null -> R.drawable.ic_presence_away
                else -> R.drawable.ic_presence_away_dnd
            }
        // Only ONLINE gets the green tint; every other status is gray.
        val tintRes = if (status == PresenceStatus.ONLINE) R.color.secondary_green_default else R.color.gray_3
        presenceIcon.isVisible = true
        val context = presenceIcon.context
        val icon = Icon.createWithResource(context, iconRes)
        icon.setTint(context.getColor(tintRes))
        presenceIcon.setImageIcon(icon)
    }

    private fun ParticipantBinding.bindAvatarSource(contact: ContactParticipant?) {
        val sourceIconUrl = contact?.sourceIconUrl
        // A source value that maps to none of the three known integrations yields no icon
        // resource, as does a null contact.
        val sourceIconRes =
            when (contact?.let { IntegrationSource.fromValue(it.source) }) {
                is HubSpotSource -> R.drawable.ic_hubspot
                is SalesforceSource -> R.drawable.ic_salesforce
                is PublicApiSource -> R.drawable.ic_public_api
                else -> null
            }
        // The badge shows when either a URL or a known integration exists. When both are present,
        // the URL wins.
        val hasSource = sourceIconUrl != null || sourceIconRes != null
        sourceBackground.isVisible = hasSource
        sourceIcon.isVisible = hasSource
        if (sourceIconUrl != null) {
            // An unparsable URL is logged and loaded as null
            val uri =
                try {
                    Uri.parse(sourceIconUrl)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logCancellation(e)
                    null
                } catch (e: CancellationException) {
                    AppLogger.logCancellation(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.log(throwable = e, level = LogLevel.ERROR)
                    null
                }
            // The list is empty, so transform receives no transformations.
            val transformations = emptyList<Transformation<Bitmap>>()
            // The application context keeps the Glide request from being tied to a fragment or
            // activity lifecycle.
            Glide.with(sourceIcon.context.applicationContext)
                .load(uri)
                .transform(*transformations.toTypedArray())
                .into(sourceIcon)
            return
        }
        if (sourceIconRes != null) {
            // Clearing first cancels any pending URL load that could otherwise replace the
            // resource icon later.
            Glide.with(sourceIcon.context.applicationContext).clear(sourceIcon)
            sourceIcon.setImageResource(sourceIconRes)
        }
    }

    // Only the first participant is shown. A null or empty list sets participant to null.
    fun setParticipants(participants: List<AvatarSource>?) {
        participant = participants?.firstOrNull()
    }
}
