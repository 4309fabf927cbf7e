package unnamed

/**
 * A call status's `answeredBy { __typename ...CallUserInfo }` (CallStatusInProgress), as TypenameFragmentsAdapter
 * reads it.
 */
data class TypenameFragmentsHolder(
    @JvmField val typeName: String,
    @JvmField val callUserInfo: CallUserInfo,
)
