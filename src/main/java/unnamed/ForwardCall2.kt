package unnamed

import com.telmelia.graphql.api.type.ForwardCallReason

/**
 * A forwarded call's status, `... on CallStatusForwarded { forwardReason: reason forwardDestination { __typename
 * ...ParticipantDisplayNameInfo } }` (CallList's document), as ForwardCallAdapter builds and writes it; the adapter
 * names it `ForwardCall`, the build's class of that name being the one-field status ForwardCallAdapter2 reads.
 */
data class ForwardCall2(
    @JvmField val reason: ForwardCallReason,
    @JvmField val destination: ForwardDestination4?,
)
