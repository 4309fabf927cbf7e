package unnamed

import com.telmelia.graphql.api.type.MissedCallReason

/**
 * The missed reason is always present; phoneMenu may be null.
 */
data class OnCallStatusMissed(
    @JvmField val missedCallReason: MissedCallReason,
    @JvmField val phoneMenu: PhoneMenu?,
    val wasPrivatePhoneChannel: Boolean = false,
    val forwardDestination: ForwardDestination3? = null,
    val conditionalDestination: ConditionalDestination? = null,
)
