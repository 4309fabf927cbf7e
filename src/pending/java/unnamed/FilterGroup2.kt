/*
 * Pairs an optional header with filters; toString names it FilterGroup.
 */
package unnamed

public data class FilterGroup2(
    val header: String?,
    val filters: GifList1
) {
    override fun toString(): String = "FilterGroup(header=$header, filters=$filters)"
}
