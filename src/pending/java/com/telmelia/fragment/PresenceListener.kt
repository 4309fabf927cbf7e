/*
 * Keyed by an id, this listener refreshes the member info on every presence change and puts the
 * presence's image status and symbol on the overlay image. A null presence passes null for both.
 */
package com.telmelia.fragment

import app.core.presence.MemberInfo
import app.core.presence.MembersInfo
import app.core.presence.PresenceManager
import com.telmelia.data.UserPresence
import com.telmelia.ui.view.StatusOverlayImageView

class PresenceListener(id: String, private val info: MemberInfo, private val imageView: StatusOverlayImageView, fragment: BaseFragment, infos: MembersInfo, avatarColor: Int, listeners: ArrayList<PresenceManager.Listener>) : PresenceManager.Listener(id) {
    override fun onPresenceChanged(presence: UserPresence?) {
        val status = presence?.imageStatus
        info.update()
        presence?.symbol
        imageView.setStatus(status)
        imageView.setEmoji(presence?.symbol)
    }
}
