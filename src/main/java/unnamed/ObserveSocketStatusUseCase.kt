package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Whether the socket is open, now and on each change (SocketClient's connected state); the socket
 * reconnection worker reads its first value.
 */
fun interface ObserveSocketStatusUseCase {
    operator fun invoke(): Flow<Boolean>
}
