package unnamed

/**
 * The voice event of an outgoing call [callId] to place through Telecom (VoiceObserverProcess
 * hands it to TelecomManager.placeCall), under the service context [serviceContext]. Labelled by
 * call id.
 */
internal data class PlaceOutgoingCall(
    val serviceContext: ServiceContext,
    val callId: String,
    val callRequest: ConnectOptionsParams,
) : LabelProvider {
    override fun label(): String = callId
}
