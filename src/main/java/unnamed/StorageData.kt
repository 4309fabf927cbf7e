/*
 * Stored pair of an optional active scheduled message and a timezone-callout opt-out flag.
 */
package unnamed

data class StorageData(
    val activeMessage: ScheduledMessage?,
    val hasUserOptedOutOfShowingTimezoneCallout: Boolean,
)
