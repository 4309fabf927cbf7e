package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * A [Flow] that collects [upstream] through a [MappingFlowCollector] built from the stored values.
 */
class MappingFlow(
  val upstream: Flow<Any?>,
  val operation: OperationRequest,
  val context: ResponseContext,
  val transport: com.apollographql.apollo.network.http.a,
  val resultRef: Ref.ObjectRef<Any?>,
  val callback: ResponseCallback,
) : Flow<Any?> {
  /**
   * Each collect wraps the downstream collector anew, with the same resultRef and callback passed
   * every time.
   */
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(MappingFlowCollector(collector, operation, context, transport, resultRef, callback))
  }
}
