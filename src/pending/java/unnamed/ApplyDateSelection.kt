/*
 * Date-picker event that carries one LocalDate. Two events are equal exactly when their dates are
 * equal, and toString prints that date.
 */
package unnamed

import kotlinx.datetime.LocalDate

class ApplyDateSelection(val date: LocalDate) : DatePickerEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ApplyDateSelection) {
            return false
        }
        return date == other.date
    }

    override fun hashCode(): Int {
        return date.c.hashCode()
    }

    override fun toString(): String {
        return "ApplyDateSelection(date=$date)"
    }
}
