/*
 * Pairs the selected call flow with the active one as a snapshot value, compared and hashed by
 * both flows in that order.
 */
package unnamed

class PublishCallFlows(
        val selectedCallFlow: CallFlow,
        val activeCallFlow: CallFlow
) : CallFlowSnapshot {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PublishCallFlows -> false
            selectedCallFlow != other.selectedCallFlow -> false
            activeCallFlow != other.activeCallFlow -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return selectedCallFlow.hashCode() * 31 + activeCallFlow.hashCode()
    }

    override fun toString(): String {
        // Prints under the name Publish rather than the class name.
        return "Publish(selectedCallFlow=$selectedCallFlow, activeCallFlow=$activeCallFlow)"
    }
}
