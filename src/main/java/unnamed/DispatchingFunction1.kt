package unnamed

import com.telmelia.network.api.model.socket.SocketEvent

/**
 * A socket listener's action as the compiled registrations build it (SocketConnectionManager):
 * the message is decoded as the event its [tag] names and handed to [handler]; a message that
 * fails to decode is logged and dropped (see decodeSocketEvent). Its callers pass
 * three tags, 14 for a registration profile update and 15 for a registration profile
 * delete (SocketConnectionManager's comment pairs tag 14 with REG_UPDATE), and 18 for a
 * billing subscription update (SocketRoutesInstaller's listener).
 */
class DispatchingFunction1(
    private val handler: Function1<Any?, Any?>,
    private val tag: Int,
) : Function1<String, Any?> {
    override fun invoke(message: String): Any? {
        val event = when (tag) {
            14 -> decodeSocketEvent(SocketEvent.Api.RegistrationProfileUpdate.serializer(), message)
            15 -> decodeSocketEvent(SocketEvent.Api.RegistrationProfileDelete.serializer(), message)
            18 -> decodeSocketEvent(SocketEvent.Billing.SubscriptionUpdate.serializer(), message)
            else -> throw IllegalArgumentException("No socket event for dispatch tag $tag")
        }
        return if (event != null) handler.invoke(event) else Unit
    }
}
