/*
 * A DismissResult carrying one condition, printed as DismissWithResult(condition=...).
 */
package unnamed

data class DismissWithResult6(
    val condition: NamedValue3,
) : DismissResult {
    override fun toString(): String = "DismissWithResult(condition=$condition)"
}
