/*
 * Receives Android connectivity callbacks and routes each one by kind to the listener held in
 * onChange. Kind 0 records the detected network on a provider, kind 1 reports satisfied or
 * unsatisfied constraints to a MultiActionLambda2, and kind 2 updates a NetworkTracker's snapshot.
 * Kind 3 posts NetworkAvailabilityTask objects to the main-thread handler. Callbacks with no
 * branch for the current kind fall back to the base class.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.util.Objects

// One callback type shared by several listeners; [kind] tells which listener [onChange] holds.
internal class NetworkStateCallback : ConnectivityManager.NetworkCallback {
    /**
     * Fixed at construction and checked by every override; onChange is cast to the type that kind
     * expects, so a mismatched pair fails with ClassCastException.
     */
    val kind: Int
    val onChange: Any

    /**
     * Shortcut for the constraints listener, which always gets kind 1.
     */
    constructor(onSuccess: MultiActionLambda2) : super() {
        kind = 1
        this.onChange = onSuccess
    }

    constructor(onChange: Any, kind: Int) : super() {
        this.kind = kind
        this.onChange = onChange
    }

    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> {
                val provider = onChange as io.opentelemetry.android.internal.services.network.a
                // Any exception while detecting the network falls back to UNKNOWN_NETWORK rather
                // than escaping the callback.
                val detected: DetectedNetwork = try {
                    provider.c.m()
                } catch (e: Exception) {
                    DetectedNetworks.UNKNOWN_NETWORK
                }
                // The provider's stored network is set before it is passed on, so both hold the
                // same value.
                provider.i = detected
                val current = provider.i
                Objects.toString(current)
                io.opentelemetry.android.internal.services.network.a.c(provider, current)
            }
            // Posts a NetworkAvailabilityTask carrying true; onLost posts the same task with
            // false.
            3 -> MainThread.handler().post(NetworkAvailabilityTask(this, true))
            else -> super.onAvailable(network)
        }
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        when (kind) {
            2 -> {
                val tracker = onChange as NetworkTracker
                // Only events for the currently active network are handled; others are ignored.
                if (network == tracker.connectivityManager.activeNetwork) {
                    Logger3.get()
                    // Uses the cached snapshot when present, otherwise reads the system state, as
                    // the base for the new snapshot.
                    val state = (tracker.currentState ?: tracker.readSystemState()) as NetworkSnapshot
                    synchronized(tracker.lock) {
                        // Under the lock, a repeated event with an unchanged flag returns without
                        // publishing; only a real change updates blocked and continues.
                        if (tracker.blocked == blocked) {
                            return
                        }
                        tracker.blocked = blocked
                    }
                    // setState runs outside the lock, copying the other four fields and replacing
                    // only the blocked flag.
                    tracker.setState(
                        NetworkSnapshot(state.isConnected, state.isValidated, state.isMetered, state.isNotRoaming, blocked)
                    )
                }
            }
            else -> super.onBlockedStatusChanged(network, blocked)
        }
    }

    override fun onLost(network: Network) {
        // Every kind has a branch here: any kind other than 0, 1 and 2 posts an unavailable task
        // instead of falling back to the base class.
        when (kind) {
            0 -> {
                // A lost network publishes NO_NETWORK directly, without running detection.
                val lost = DetectedNetworks.NO_NETWORK
                val provider = onChange as io.opentelemetry.android.internal.services.network.a
                provider.i = lost
                Objects.toString(lost)
                io.opentelemetry.android.internal.services.network.a.c(provider, lost)
            }
            1 -> {
                Logger3.get()
                (onChange as MultiActionLambda2).invoke(ConstraintsUnsatisfied(7))
            }
            // Publishes an all-false snapshot, so blocked reads false even though tracker.blocked
            // keeps its old value.
            2 -> {
                Logger3.get()
                (onChange as NetworkTracker).setState(NetworkSnapshot(false, false, false, false, false))
            }
            else -> MainThread.handler().post(NetworkAvailabilityTask(this, false))
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        when (kind) {
            // Any capability change counts as constraints satisfied; the capabilities themselves
            // are not inspected.
            1 -> {
                Logger3.get()
                (onChange as MultiActionLambda2).invoke(ConstraintsSatisfied)
            }
            2 -> {
                Logger3.get()
                Objects.toString(networkCapabilities)
                val tracker = onChange as NetworkTracker
                // Rebuilds the snapshot from the system, passing the tracker's current blocked
                // flag so the last onBlockedStatusChanged result carries over.
                tracker.setState(NetworkStates.read(tracker.connectivityManager, tracker.blocked))
            }
            else -> super.onCapabilitiesChanged(network, networkCapabilities)
        }
    }
}
