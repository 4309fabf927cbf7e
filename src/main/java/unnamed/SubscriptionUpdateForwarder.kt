package unnamed

import com.telmelia.network.api.model.socket.SocketEvent as SocketMessage

/**
 * The billing socket listener's action (LambdaDispatcher3's case 18): [target] is the
 * SocketRoutesInstaller, and each decoded subscription update is queued on its dispatchers for
 * the socket event processor.
 */
class SubscriptionUpdateForwarder(@JvmField val target: Any?) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val socketRoutesInstaller = target as SocketRoutesInstaller
        socketRoutesInstaller.dispatchers.dispatch(obj as SocketMessage)
        return Unit
    }
}
