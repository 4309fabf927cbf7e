/*
 * Runs one connected session. It logs the connection, records the connect time as the latest
 * message time and stores the session in the client's shared state. Then it passes each incoming
 * frame's text to the client until the channel ends.
 */
package com.telmelia.network.ktor.socket

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.readText

import kotlin.time.Clock

import kotlinx.coroutines.flow.update

import unnamed.AppLogger
import unnamed.LogContextLambda

private class NewWebSocketSessionBlock(
    private val client: SocketClient
) {

    suspend operator fun invoke(session: DefaultClientWebSocketSession) {
        AppLogger.logInfo("SocketClient -> onSocketConnected", null, LogContextLambda(21))
        client.lastMessageTime.tryEmit(Clock.System.now())

        client.state.update { currentState ->
            currentState.copy(activeSession = session)
        }

        try {
            for (frame in session.incoming) {
                // Every incoming frame is expected to be text; anything else fails the session.
                client.onTextReceived(session, (frame as Frame.Text).readText())
            }
        } catch (t: Throwable) {
            // Any error while reading or handling frames ends the loop and is passed on together
            // with this session.
            client.onSocketFailure(session, t)
        }
    }
}
