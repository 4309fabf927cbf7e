/*
 * Function object that passes each socket presence update straight to the holder's presenceUpdates
 * handler, adding no logic.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.account.SocketPresenceUpdate

internal class PresenceUpdateHandler(
    private val holder: AccountApiHolder
) : (SocketPresenceUpdate) -> Unit {

    override fun invoke(presence: SocketPresenceUpdate) {
        holder.presenceUpdates.handle(presence)
    }
}
