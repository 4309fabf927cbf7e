package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.CacheMissException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * The shared emittedFlag records whether any response with data has passed. Later failures are
 * checked against it.
 */
class CachedResponseFilter(
    private val emittedFlag: Ref.BooleanRef,
    private val includeCacheMisses: Boolean,
    private val downstream: FlowCollector<ApolloResponse<*>>
) : FlowCollector<ApolloResponse<*>> {
    override suspend fun emit(value: ApolloResponse<*>) {
        val ze = value as ApolloResponse<*>
        val e = ze.exception
        // Cache misses are never forwarded
        if (e is CacheMissException) {
            return
        }

        // After data has been emitted, failures are dropped unless the flag allows them
        if (e != null && emittedFlag.element && !includeCacheMisses) {
            return
        }

        // Only responses that carry data set the flag. An error-only response is still forwarded
        // but leaves the flag unchanged.
        if (ze.data != null) {
            emittedFlag.element = true
        }
        downstream.emit(ze)
    }
}
