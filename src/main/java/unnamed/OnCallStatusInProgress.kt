/*
 * Describes a call that is in progress: its current CallInProgressStep, plus who answered and a
 * conditional destination, either of which may be null.
 */
package unnamed

import com.telmelia.graphql.api.type.CallInProgressStep

data class OnCallStatusInProgress(
    @JvmField
    val inProgressStep: CallInProgressStep,
    @JvmField
    val answeredBy: TypenameFragmentsHolder?,
    @JvmField
    val conditionalDestination: ConditionalDestination?,
) {
    override fun toString(): String {
        return "OnCallStatusInProgress(inProgressStep=$inProgressStep, answeredBy=$answeredBy, conditionalDestination=$conditionalDestination)"
    }
}
