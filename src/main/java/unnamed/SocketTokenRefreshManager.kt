package unnamed

/**
 * Refreshes the session's token when the socket reports it expired (SocketTokenRefreshManagerImpl).
 * Written: the tree has only the implementation.
 */
interface SocketTokenRefreshManager {
    fun startRefreshingTokenWhenUnauthorizedEventReceived()
}
