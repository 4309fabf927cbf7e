/*
 * Directive named dayOfWeekName whose equality and hash both depend only on names.a, so the two
 * stay consistent.
 */
package unnamed

class DayOfWeekNameDirective(
    private val names: kotlinx.datetime.format.d,
) : kotlinx.datetime.internal.format.b(kotlinx.datetime.format.a.b, names.a, "dayOfWeekName") {
    override fun equals(other: Any?): Boolean = other is DayOfWeekNameDirective && names.a == other.names.a
    override fun hashCode(): Int = names.a.hashCode()
}
