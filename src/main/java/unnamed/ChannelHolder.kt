package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class ChannelHolder {
  /**
   * Holds one item; a new send replaces it instead of suspending.
   */
  val channel = Channel<Any?>(1, BufferOverflow.DROP_OLDEST)
  var latestValue: String? = null

  companion object {
    /** The drawer's restored-defaults signal; holds one item, a new send replaces it. */
    val channel = Channel<Any?>(1, BufferOverflow.DROP_OLDEST)
  }
}
