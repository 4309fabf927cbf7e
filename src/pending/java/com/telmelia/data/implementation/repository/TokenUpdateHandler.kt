package com.telmelia.data.implementation.repository

import com.telmelia.network.api.model.response.auth.SocketAuthTokenUpdate

// Forwards socket auth token updates to the manager's update handler.
internal class TokenUpdateHandler(private val manager: SocketTokenRefreshManager) :
    (SocketAuthTokenUpdate) -> Unit {
    /**
     * Looks up updateHandler on every call, so the current handler receives each update.
     */
    override fun invoke(update: SocketAuthTokenUpdate) {
        manager.updateHandler.onTokenUpdate(update)
    }
}
