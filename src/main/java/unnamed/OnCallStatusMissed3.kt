package unnamed

import com.telmelia.graphql.api.type.MissedCallReason

/**
 * CallList's `... on CallStatusMissed { missedCallReason wasPrivatePhoneChannel forwardDestination { __typename
 * ...MissedCallDestinationInfo } conditionalDestination { __typename ...CallUserInfo } phoneMenu { selection } }`, as
 * MissedCallRoutingAdapter reads it: the conditional destination is
 * what TypenameAdapter9 reads, the phone menu what SelectionAdapter reads.
 */
data class OnCallStatusMissed3(
    @JvmField val missedCallReason: MissedCallReason,
    @JvmField val wasPrivatePhoneChannel: Boolean,
    @JvmField val forwardDestination: ForwardDestination3?,
    @JvmField val conditionalDestination: TypenameCallUser?,
    @JvmField val phoneMenu: SelectionValue?,
)
