/*
 * Wraps monthNameFormat, passing its a value and a fixed monthName label to the base constructor.
 */
package unnamed

import kotlinx.datetime.format.e
import kotlinx.datetime.format.j
import kotlinx.datetime.internal.format.b

class MonthNameFormatter(val monthNameFormat: e) :
    b(j.b, monthNameFormat.a, "monthName") {

    /**
     * Equality and hashing use only monthNameFormat.a, so formatters whose a values match are
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is MonthNameFormatter && monthNameFormat.a == other.monthNameFormat.a

    override fun hashCode(): Int = monthNameFormat.a.hashCode()
}
