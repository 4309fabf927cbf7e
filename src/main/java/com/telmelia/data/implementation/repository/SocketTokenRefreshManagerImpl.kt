/*
 * Keeps the socket's credentials current. Token-expired events from the socket client are fed into
 * a shared flow, which is throttled and then triggers a token refresh and a socket restart. A
 * second flow follows the authentication state, restarting the socket when the user is
 * authenticated and closing it otherwise. Both pipelines run in the supplied supervisor scope and
 * are launched once, on the first call to the start method.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.common.throttleFirst
import com.telmelia.identity.auth.AuthManager
import com.telmelia.identity.workspace.WorkspaceManager
import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.socket.CloseRequests
import com.telmelia.network.ktor.socket.SocketClient
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.ListWithMapper
import unnamed.SocketTokenRefreshManager
import unnamed.SupervisorCoroutineScope
import unnamed.TokenExpiredError

internal class SocketTokenRefreshManagerImpl(
    private val socketClient: SocketClient,
    private val workspaceProvider: WorkspaceManager,
    private val authManager: AuthManager,
    private val scope: SupervisorCoroutineScope,
) : SocketTokenRefreshManager {

    /**
     * After the first call to the start method, later calls return at once, so the two collectors
     * are never launched twice.
     */
    private var started = false
    /**
     * With no replay, events emitted before the start method subscribes are dropped. DROP_OLDEST
     * makes tryEmit always succeed without suspending, keeping at most the two newest pending
     * events.
     */
    private val unauthorizedEvents = MutableSharedFlow<Any>(
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    init {
        // Registered at construction, so expiry events are forwarded from the moment the manager
        // exists.
        socketClient.addListeners(
            ListWithMapper(listOf(TokenExpiredError.TOKEN_EXPIRED)) { event ->
                unauthorizedEvents.tryEmit(event)
            }
        )
    }

    override fun startRefreshingTokenWhenUnauthorizedEventReceived() {
        if (started) return
        started = true
        unauthorizedEvents
            .asSharedFlow()
            .throttleFirst(5_000L)
            .mapLatest {
                // If there is no current workspace, the event is ignored. mapLatest cancels a
                // refresh still in progress when a newer event gets past the throttle.
                workspaceProvider.currentWorkspaceState.value?.id?.let { workspaceId ->
                    authManager.refreshToken(workspaceId)
                    // The restart runs only after refreshToken has returned.
                    socketClient.restart()
                }
            }
            .launchIn(scope)

        // distinctUntilChanged makes repeated equal auth values trigger no extra restarts or
        // closes. Both false and null count as not authenticated, so either one closes the socket.
        Performance.trackFlow(
            ServiceContext(Operation.Flow, "observeIsAuthenticated", null, LogConfig()),
        ) { authManager.isAuthenticated() }
            .distinctUntilChanged()
            .onEach { isAuthenticated ->
                if (isAuthenticated == true) {
                    socketClient.restartIfNecessary()
                } else {
                    socketClient.close(CloseRequests.Normal)
                }
            }
            .launchIn(scope)
    }
}
