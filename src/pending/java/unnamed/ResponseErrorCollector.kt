/*
 * For each value, adds a kl1 holding the current time, staleAfterMillis and the value's e, then
 * emits the rebuilt result downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ResponseErrorCollector(
    private val downstream: FlowCollector<ze0<*>>,
    private val staleAfterMillis: Long
) : FlowCollector<ze0<*>> {
    override suspend fun emit(value: ze0<*>) {
        val builder = value.c()
        val currentTimeMillis = System.currentTimeMillis()
        val exception = value.e
        // The time is read when emit runs, so each value gets its own timestamp.
        builder.a(kl1(0L, 0L, staleAfterMillis, currentTimeMillis, false, false, null, exception, false))
        val response = builder.c()
        downstream.emit(response)
    }
}
