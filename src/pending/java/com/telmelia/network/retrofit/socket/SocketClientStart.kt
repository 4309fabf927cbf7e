/*
 * Suspends on the socket client's onEvent call, returning once it finishes.
 */
package com.telmelia.network.retrofit.socket

internal class SocketClientStart(
    private val socketClient: SocketClient,
) {
    suspend operator fun invoke() {
        socketClient.onEvent()
    }
}
