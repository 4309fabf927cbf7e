package unnamed

/**
 * Timezone list entry; equality covers title, subtitle and the isSelected flag.
 */
data class Timezone(
    val title: String,
    val subtitle: String,
    val isSelected: Boolean
) : TimezoneListItem
