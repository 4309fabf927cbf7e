package com.telmelia.data.implementation.repository

import com.telmelia.common.throttleFirst
import com.telmelia.identity.auth.AuthManager
import com.telmelia.identity.workspace.WorkspaceProvider
import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.socket.SocketClient
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.SocketEventListener
import unnamed.SocketTokenRefreshManager
import unnamed.SupervisorCoroutineScope
import unnamed.TokenExpiredError

class SocketTokenRefreshManagerImpl(
    private val socketClient: SocketClient,
    private val workspaceProvider: WorkspaceProvider,
    private val authManager: AuthManager,
    private val scope: SupervisorCoroutineScope,
) : SocketTokenRefreshManager {

    private var started = false
    /**
     * With no replay, an event emitted before collection starts is lost. tryEmit from the listener
     * never suspends, and on overflow the oldest events are dropped, since any single event
     * triggers the same refresh.
     */
    private val unauthorizedEvents = MutableSharedFlow<Any>(
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    init {
        socketClient.addListeners(
            SocketEventListener(listOf(TokenExpiredError.TOKEN_EXPIRED)) { event ->
                unauthorizedEvents.tryEmit(event)
            }
        )
    }

    override fun startRefreshingTokenWhenUnauthorizedEventReceived() {
        // Repeat calls return early, so only one pair of collectors is ever launched.
        if (started) return
        started = true
        unauthorizedEvents
            .asSharedFlow()
            .throttleFirst(5.toDuration(DurationUnit.SECONDS))
            .mapLatest {
                // Nothing happens without an active workspace. reconnect runs only after
                // refreshToken returns.
                workspaceProvider.activeWorkspaceId()?.let { workspaceId ->
                    authManager.refreshToken(workspaceId)
                    socketClient.reconnect()
                }
            }
            .launchIn(scope)

        Performance.trackFlow(
            ServiceContext(Operation.Flow, "observeIsAuthenticated", null, LogConfig()),
        ) { authManager.isAuthenticated() }
            .distinctUntilChanged()
            .onEach { isAuthenticated ->
                if (isAuthenticated) {
                    socketClient.connect()
                } else {
                    socketClient.disconnect()
                }
            }
            .launchIn(scope)
    }
}
