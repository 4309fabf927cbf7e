/*
 * Combines one format structure with alternative item sources into a Parseable whose head comes
 * from the first one alone.
 */
package unnamed

data class AlternativesParsing(
    val first: ConcatenatedFormatStructure,
    val alternatives: ArrayList<ItemSource2>
) : Parseable {

    override val head: TextAppender
        get() = first.primaryItems

    override fun toTree(): ListPair {
        // Primary is left empty; secondary holds first's items and then each alternative's items,
        // in list order.
        return ListPair(
            primary = listOf(),
            secondary = (mutableListOf(first.secondaryItems) + alternatives.map { it.secondaryItems }).toList()
        )
    }

    override fun toString(): String = "AlternativesParsing($alternatives)"
}
