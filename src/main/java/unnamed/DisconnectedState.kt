/*
 * Connection state for an ended call, holding its telecom disconnect cause.
 */
package unnamed

import android.telecom.DisconnectCause

internal data class DisconnectedState(val cause: DisconnectCause) : ConnectionState {
    override fun toString(): String = "Disconnected(cause=$cause)"
}
