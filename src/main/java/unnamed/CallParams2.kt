/*
 * Pairs a call flow id with the optional previous live one; its text form is labelled Params.
 */
package unnamed

data class CallParams2(
    val callFlowId: String,
    val previousLiveCallFlowId: String?,
) {
    override fun toString(): String =
        "Params(callFlowId=$callFlowId, previousLiveCallFlowId=$previousLiveCallFlowId)"
}
