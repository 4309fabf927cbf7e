package unnamed

import com.telmelia.graphql.api.type.MissedCallReason

/**
 * A missed call's status, `... on CallStatusMissed { forwardDestination { __typename ... } phoneMenu { selection }
 * branchName missedCallReason: reason wasPrivatePhoneChannel }` (LoadTask's CallActivityFields), as MissedCallAdapter
 * builds and writes it (its phoneMenu is SelectionSerializer2's
 * SelectionValue).
 */
data class CallStatusMissed(
    @JvmField val forwardDestination: ForwardDestination?,
    @JvmField val phoneMenu: SelectionValue?,
    @JvmField val branchName: String?,
    @JvmField val missedCallReason: MissedCallReason,
    @JvmField val wasPrivatePhoneChannel: Boolean,
)
