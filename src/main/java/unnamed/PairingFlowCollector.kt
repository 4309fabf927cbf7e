/*
 * Forwards each emitted value downstream as a pair of the fixed useIndex flag and the value as an
 * Int.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PairingFlowCollector(
    val downstream: FlowCollector<Pair<Boolean, Int>>,
    val useIndex: Boolean
) : FlowCollector<Any> {
    /**
     * Values must be Numbers or the cast throws ClassCastException, and toInt truncates, so 2.7 is
     * sent as 2.
     */
    override suspend fun emit(value: Any) {
        downstream.emit(Pair(useIndex, (value as Number).toInt()))
    }
}
