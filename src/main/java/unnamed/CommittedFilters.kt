/*
 * Pairs the committed channel and entity-type selections with the full lists they were picked
 * from.
 */
package unnamed

data class CommittedFilters(
    val phoneChannelIds: ItemList,
    val availablePhoneChannels: ItemList,
    val dateFilter: DateFilter?,
    val selectedEntityTypes: ItemList,
    val allEntityTypes: ItemList
)
