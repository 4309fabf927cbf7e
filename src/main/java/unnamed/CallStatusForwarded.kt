package unnamed

import com.telmelia.graphql.api.type.ForwardCallReason

data class CallStatusForwarded(
    val forwardDestination: Participant?,
    val forwardReason: ForwardCallReason,
) {
    /**
     * The destination may be null, but a forward reason is always required.
     */
    override fun toString(): String =
        "OnCallStatusForwarded(forwardDestination=$forwardDestination, forwardReason=$forwardReason)"
}
