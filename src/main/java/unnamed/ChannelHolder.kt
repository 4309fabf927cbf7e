package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object ChannelHolder {
  /**
   * Holds one item; a new send replaces it instead of suspending.
   */
  val channel = Channel<Any?>(1, BufferOverflow.DROP_OLDEST)
  var latestValue: String? = null
}
