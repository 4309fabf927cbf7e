package com.telmelia.network.ktor.socket

import unnamed.ServiceContext

/**
 * Action measured by `getAccessToken`; yields the stored access token, if any.
 */
private class GetAccessTokenAction(
    private val client: SocketClient
) {

    /**
     * Returns null when no tokens are stored; accountId does not affect the lookup.
     */
    suspend operator fun invoke(accountId: ServiceContext): String? {
        return client.authManager.loadAuthTokens()?.accessToken
    }
}
