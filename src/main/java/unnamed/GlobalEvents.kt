/*
 * One buffered AirDeviceEvent channel; each sent event reaches only one eventFlow collector.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

object GlobalEvents {
  val eventChannel = Channel<AirDeviceEvent>(Channel.BUFFERED)
  val eventFlow = eventChannel.receiveAsFlow()
}
