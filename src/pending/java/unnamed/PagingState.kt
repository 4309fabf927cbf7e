/*
 * Holds one paging snapshot (loaded pages, anchor position, config, leading placeholder count)
 * with value equality over all four fields.
 */
package unnamed

class PagingState(
    val pages: List<Any?>,
    val anchorPosition: Int?,
    val config: PageConfig,
    val leadingPlaceholderCount: Int,
) {
    override fun equals(other: Any?): Boolean =
        other is PagingState &&
            pages == other.pages &&
            anchorPosition == other.anchorPosition &&
            config == other.config &&
            leadingPlaceholderCount == other.leadingPlaceholderCount

    /**
     * Sums the field hashes, with a null anchor counting as 0, so states that are equal under
     * equals always hash equally.
     */
    override fun hashCode(): Int =
        pages.hashCode() + (anchorPosition?.hashCode() ?: 0) + config.hashCode() + leadingPlaceholderCount.hashCode()

    override fun toString(): String =
        "PagingState(pages=$pages, anchorPosition=$anchorPosition, config=$config, leadingPlaceholderCount=$leadingPlaceholderCount)"
}
