/*
 * Serializable request pairing a phone number id with filters and paging.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CallActivitiesPageRequest(
    val phoneNumberId: String,
    val filters: List<FilterPredicate>,
    val paging: Paging
)
