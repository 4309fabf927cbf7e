/*
 * Data class of a network state, with carrier and subtype defaulting to null.
 */
package unnamed

import io.opentelemetry.android.common.internal.features.networkattributes.data.NetworkState

data class CurrentNetwork(
  val state: NetworkState,

  val carrier: Carrier? = null,

  val subType: String? = null,
)
