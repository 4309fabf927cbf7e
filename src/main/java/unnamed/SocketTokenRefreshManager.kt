package unnamed

/**
 * Refreshes the session's token when the socket reports it expired (SocketTokenRefreshManagerImpl).
 * Implemented by SocketTokenRefreshManagerImpl.
 */
interface SocketTokenRefreshManager {
    fun startRefreshingTokenWhenUnauthorizedEventReceived()
}
