/*
 * Forwards flow values to a wrapped collector, either adjusting responses or filtering them by key
 * depending on convertTree; the shared reference is read here but never written.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DelegatingFlowCollector(
    private val delegate: Ref.ObjectRef<Any?>,
    private val convertTree: Int,
    private val collector: FlowCollector<Any?>
) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (convertTree) {
            0 -> {
                val response = value as ApolloResponseHolder
                // With convertTree 0, a response is rebuilt with isLast false whenever the shared
                // reference holds a value, and otherwise passes unchanged.
                collector.emit(
                    if (delegate.element != null) {
                        response.newBuilder().apply { isLast = false }.build()
                    } else {
                        response
                    }
                )
            }
            else -> {
                // Only forwards items whose key differs from the current one
                if ((value as ResultItem?)?.key != (delegate.element as ResultItem?)?.key) {
                    // A null value has a null key, so it is dropped when the reference's item or
                    // that item's key is also null.
                    collector.emit(value)
                }
            }

        }
    }
}
