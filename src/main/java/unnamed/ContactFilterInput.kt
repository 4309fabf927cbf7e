package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Six filter fields, all required; their types are those TypedDelegate2's kind 8 writes them with.
 */
data class ContactFilterInput(
    val searchText: Optional<String?>,
    val company: Optional<ContactStringFilterInput?>,
    val source: Optional<ContactStringFilterInput?>,
    val createdBy: Optional<ContactStringFilterInput?>,
    val access: Optional<ContactAccessFilterInput?>,
    val tags: Optional<List<ContactTagFilterInput>?>
)
