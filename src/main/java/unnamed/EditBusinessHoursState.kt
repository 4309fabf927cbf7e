/*
 * An immutable value holding an enabled flag, an optional timezone id and a week schedule. It is
 * compared field by field, and the list is compared element by element.
 */
package unnamed

class EditBusinessHoursState(
    val isEnabled: Boolean,
    val selectedTimezoneId: String?,
    val weekSchedule: List<Any>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditBusinessHoursState) return false
        if (isEnabled != other.isEnabled ||
            selectedTimezoneId != other.selectedTimezoneId ||
            weekSchedule != other.weekSchedule
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash folds the fields with factor 31. For example, true, a null timezone and an
        // empty list give (1231*31+0)*31+1 = 1182992.
        val hash = isEnabled.hashCode() * 31 + (selectedTimezoneId?.hashCode() ?: 0)
        return hash * 31 + weekSchedule.hashCode()
    }

    override fun toString(): String {
        return "EditBusinessHoursState(" +
            "isEnabled=$isEnabled, " +
            "selectedTimezoneId=$selectedTimezoneId, " +
            "weekSchedule=$weekSchedule)"
    }
}
