package unnamed

/**
 * A call status's `answeredBy { __typename ...CallUserInfo }` (CallStatusInProgress), as TypenameFragmentsAdapter
 * reads it (it stood nowhere; written from that reader).
 */
data class TypenameFragmentsHolder(
    @JvmField val typeName: String,
    @JvmField val callUserInfo: CallUserInfo,
)
