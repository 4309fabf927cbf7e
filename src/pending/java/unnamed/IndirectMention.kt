/*
 * Marks a text range that may be obsolete, with an optional user id.
 */
package unnamed

internal data class IndirectMention(
    override val range: IntRange,
    val isObsolete: Boolean,
    val userId: String?,
) : IntRangeProvider
