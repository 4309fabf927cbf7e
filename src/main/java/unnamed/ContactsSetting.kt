package unnamed

import kotlinx.collections.immutable.toImmutableList

/** One row of the contacts settings screen. */
sealed interface ContactsSetting {
    /** How device contacts sync; [hasLocalSystemContact] tells whether any are synced yet. */
    data class Sync(val hasLocalSystemContact: Boolean) : ContactsSetting

    data object Sort : ContactsSetting

    /** Contact suggestions, shown while the feature flag is on. */
    data class Suggestions(val enabled: Boolean) : ContactsSetting
}

/** The rows: sync, sort, then suggestions when [suggestionsFeatureOn]. */
internal fun contactsSettingsState(
    hasLocalSystemContact: Boolean,
    dedupeEnabled: Boolean,
    suggestionsFeatureOn: Boolean,
): ContactsSettingsState = ContactsSettingsState(
    (listOf(ContactsSetting.Sync(hasLocalSystemContact), ContactsSetting.Sort) +
        listOfNotNull(ContactsSetting.Suggestions(dedupeEnabled).takeIf { suggestionsFeatureOn })).toImmutableList()
)
