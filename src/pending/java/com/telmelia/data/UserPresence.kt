/*
 * Serializable presence record for one user in which every field but userId defaults to null;
 * imageStatus turns status and snoozed into an overlay PresenceStatus.
 */
package com.telmelia.data

import androidx.annotation.Keep
import com.telmelia.ui.view.StatusOverlayImageView
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UserPresence(
    val userId: String,
    val status: UserPresenceStatus? = null,
    val since: String? = null,
    val awayUntil: String? = null,
    val symbol: String? = null,
    val text: String? = null,
    val snoozed: Boolean? = null,
    val snoozedUntil: String? = null,
    val offlineUntil: String? = null
) {
    val imageStatus: StatusOverlayImageView.PresenceStatus
        get() = when (status ?: UserPresenceStatus.offline) {
            UserPresenceStatus.online -> if (snoozed != true) StatusOverlayImageView.PresenceStatus.online else StatusOverlayImageView.PresenceStatus.dnd_online
            UserPresenceStatus.offline -> if (snoozed != true) StatusOverlayImageView.PresenceStatus.offline else StatusOverlayImageView.PresenceStatus.dnd_offline
        }
}
