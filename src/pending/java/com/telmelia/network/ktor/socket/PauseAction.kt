/*
 * Pauses the socket by closing it with the local pause reason, then clearing the active session
 * from shared state.
 */
package com.telmelia.network.ktor.socket

import kotlinx.coroutines.flow.update

import unnamed.LocalPauseState

private class PauseAction(
    private val client: SocketClient
) {

    suspend operator fun invoke() {
        client.close(LocalPauseState.localPause)
        client.state.update { currentState ->
            currentState.copy(activeSession = null)
        }
    }
}
