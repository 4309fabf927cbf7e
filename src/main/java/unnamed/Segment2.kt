/*
 * Value wrapping one segment name; printed as Segment(name=...).
 */
package unnamed

data class Segment2(
    val name: String
) {
    override fun toString(): String = "Segment(name=$name)"
}
