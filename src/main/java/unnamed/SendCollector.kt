/*
 * Adapts a producer scope into a flow collector, so that each emitted value is sent into the
 * scope's channel and suspends while the channel cannot accept it.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

public class SendCollector<T>(
  private val scope: ProducerScope<T>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    scope.send(value)
  }
}
