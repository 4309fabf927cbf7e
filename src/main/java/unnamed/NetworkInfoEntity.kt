/*
 * Records a network interface name together with a kotlin.time Duration.
 */
package unnamed

import kotlin.time.Duration

/** Network information entity. */
data class NetworkInfoEntity(val networkInterface: String, val time: Duration) {
  override fun toString(): String = "NetworkInfoApiEntity(networkInterface=$networkInterface, time=$time)"
}
