/*
 * Immutable value pairing a contact filter with excluded contact ids.
 */
package unnamed

internal data class AllMatches(
    val filter: ContactFilterInput,
    val excludedContactIds: List<String>,
) : ContactIdsSource
