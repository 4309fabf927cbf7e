/*
 * Holds one day's schedule as start and end time strings plus an enabled flag, with value equality
 * over all three fields; the default times come from formatting TimeOfDay(9, 0) and TimeOfDay(19,
 * 0).
 */
package unnamed

class DaySchedule(val start: String, val end: String, val enabled: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DaySchedule) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (start != other.start) {
            return false
        }
        if (end != other.end) {
            return false
        }
        return true
    }

    /**
     * Mixes the same three fields that equals compares, so equal schedules always produce the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = result * 31 + start.hashCode()
        result = result * 31 + end.hashCode()
        return result
    }

    override fun toString(): String =
        "DaySchedule(enabled=$enabled, start=$start, end=$end)"

    companion object {
        val DEFAULT_START: String = TimeOfDay(9, 0).format()
        val DEFAULT_END: String = TimeOfDay(19, 0).format()
    }
}
