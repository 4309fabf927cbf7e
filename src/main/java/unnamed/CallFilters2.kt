package unnamed

import kotlinx.serialization.Serializable

/**
 * The home calls tab's filter of one phone number, stored by FilterPreferences.callFilters: the
 * ids of the call labels (tags) the calls are filtered by. MainFragment writes it when a link opens
 * the home tab on one call label.
 */
@Serializable
data class CallFilters2(
    val selectedTags: Set<String> = emptySet(),
)
