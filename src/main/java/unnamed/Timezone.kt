package unnamed

/**
 * Timezone list entry; equality covers title, subtitle and the isSelected flag.
 */
data class Timezone(
    val title: String,
    val subtitle: String,
    val isSelected: Boolean
) : TimezoneListItem {
    companion object {
        /** [timezone] with its selected mark set to [isSelected]. */
        fun withSelected(timezone: Timezone, isSelected: Boolean) = timezone.copy(isSelected = isSelected)
    }
}

/** A row of the time zone sheet's list: a zone or a header. */
interface TimezoneListItem

/** The header over the recipient's time zone. */
data object TimezoneHeaderItem : TimezoneListItem

/** The header over all time zones. */
data object AllTimezonesHeaderItem : TimezoneListItem
