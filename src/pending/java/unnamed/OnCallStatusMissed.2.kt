package unnamed

import com.telmelia.graphql.api.type.MissedCallReason

/**
 * Reason and private-channel flag are always present; destination and menu details are optional.
 */
data class OnCallStatusMissed(
    val missedCallReason: MissedCallReason,
    val wasPrivatePhoneChannel: Boolean,
    val forwardDestination: ForwardDestination3?,
    val conditionalDestination: ConditionalDestination?,
    val phoneMenu: PhoneMenu?,
)
