/*
 * An internal CustomTimeEvent that carries a chosen LocalTime, printed as OnCustomTimeChanged.
 */
package unnamed

import kotlinx.datetime.LocalTime

internal data class CustomTimeChanged(
    val time: LocalTime,
) : CustomTimeEvent {
    override fun toString(): String = "OnCustomTimeChanged(time=$time)"
}
