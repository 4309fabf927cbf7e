/*
 * Carries a forwarded call's optional destination and its required ForwardCallReason; toString
 * prints both under the OnCallStatusForwarded label.
 */
package unnamed

import com.telmelia.graphql.api.type.ForwardCallReason

data class CallStatusForwarded(
    @JvmField val forwardDestination: ForwardDestination?,
    @JvmField val forwardReason: ForwardCallReason,
) {
    override fun toString(): String =
        "OnCallStatusForwarded(forwardDestination=$forwardDestination, forwardReason=$forwardReason)"
}
