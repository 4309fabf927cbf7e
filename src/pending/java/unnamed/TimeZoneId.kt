/*
 * Wraps a java.time ZoneId. Equality, hashing and text all come from the zone, and subclasses
 * cannot override them.
 */
package unnamed

import java.time.ZoneId

open class TimeZoneId(private val zone: ZoneId) {

    /**
     * Returns the zone's id string, for example UTC for the shared constant.
     */
    fun getId(): String = zone.id

    final override fun equals(other: Any?): Boolean =
        this === other || (other is TimeZoneId && zone == other.zone)

    final override fun hashCode() = zone.hashCode()

    final override fun toString(): String = zone.toString()

    companion object {
        val UTC = FixedOffsetTimeZoneId(ZoneId.of("UTC"))
    }
}
