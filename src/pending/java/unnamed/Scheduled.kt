/*
 * Internal CallFlowInfoDialog case that wraps one CallFlow.
 */
package unnamed

internal data class Scheduled(
    val callFlow: CallFlow,
) : CallFlowInfoDialog
