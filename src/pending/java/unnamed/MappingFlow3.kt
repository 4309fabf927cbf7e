/*
 * Wraps a source flow so that each collection sends its values through one of three wrapping
 * collectors around the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow3(
  val source: Flow<Any?>,
  val baseFlow: Int,
) : Flow<Any?> {
  /**
   * Each call collects the source again, and any baseFlow other than 0 or 1 falls to the
   * transforming collector.
   */
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // baseFlow picks which wrapping collector receives the source's values
    when(baseFlow) {
      0 -> source.collect(ForwardingCollector(collector, 18))
      1 -> source.collect(MappingCollector(collector, 15))
      else -> source.collect(TransformingCollector(collector, 2))
    }
  }
}
