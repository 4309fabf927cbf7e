package unnamed

/**
 * Equality and hashing cover all three fields. Start and end are compared as raw strings.
 */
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

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = result * 31 + start.hashCode()
        result = result * 31 + end.hashCode()
        return result
    }

    override fun toString(): String =
        "DaySchedule(enabled=$enabled, start=$start, end=$end)"

    companion object {
        /**
         * Defaults are 9:00 and 19:00, as "HH:mm" text (TimeOfDay.format stands nowhere).
         */
        val DEFAULT_START: String = "09:00"
        val DEFAULT_END: String = "19:00"
    }
}
