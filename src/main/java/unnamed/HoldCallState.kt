/*
 * Holds a call id and a hold flag. The label is the id, and the one-argument constructor means on
 * hold.
 */
package unnamed

data class HoldCallState(val callId: String, val isOnHold: Boolean) :
    LabelProvider {
    override fun label(): String {
        return callId
    }

    constructor(callId: String) : this(callId, true)

    override fun toString(): String = "HoldCall(callId=$callId, isOnHold=$isOnHold)"
}
