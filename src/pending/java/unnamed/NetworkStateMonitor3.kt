/*
 * Tracks the latest network capabilities and blocked status from ConnectivityManager callbacks and
 * reports an availability state to each registered callback for its NetworkRequest. Updates store
 * state under lock, then notifyRequests builds the states inside the lock and calls the callbacks
 * outside it. onLost instead reports ConstraintsNotMet(7) to every callback while still holding
 * the lock.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

// lastCapabilities and isBlocked are guarded by lock.
object NetworkStateMonitor : ConnectivityManager.NetworkCallback() {
  val lock = Any()

  val requests = mutableMapOf<(ConstraintState) -> Unit, NetworkRequest>()

  // Set to true once at least one capabilities report has been received.
  var capabilitiesKnown = false
  var lastCapabilities: NetworkCapabilities? = null

  private fun NetworkCapabilities?.isSatisfied(request: NetworkRequest) =
    !isBlocked!! && request.canBeSatisfiedBy(this)

  var isBlocked: Boolean? = null

  override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
    rv9.h()
    synchronized(lock) {
      lastCapabilities = capabilities
      capabilitiesKnown = true
    }
    notifyRequests()
  }

  override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
    rv9.h()
    synchronized(lock) {
      // A repeated report of the same blocked value returns early without notifying anyone.
      if (isBlocked == blocked) return
      isBlocked = blocked
    }
    notifyRequests()
  }

  override fun onLost(network: Network) {
    rv9.h()
    synchronized(lock) {
      lastCapabilities = null
      requests.keys.forEach { it(ConstraintsNotMet(7)) }
    }
  }

  private fun notifyRequests() {
    val callbacksAndStates = synchronized(lock) {
      // If we don't have capabilities, we don't know if we're satisfied.
      if (!capabilitiesKnown || isBlocked == null) {
        rv9.h()
        return
      }

      requests.map { (callback, request) ->
        val state = if (lastCapabilities.isSatisfied(request)) NetworkAvailable else ConstraintsNotMet(7)
        callback to state
      }
    }
    callbacksAndStates.forEach { (callback, state) -> callback(state) }
  }
}
