package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Six filter fields, all required and all of the same type.
 */
data class ContactFilterInput(
    val searchText: Optional<*>,
    val company: Optional<*>,
    val source: Optional<*>,
    val createdBy: Optional<*>,
    val access: Optional<*>,
    val tags: Optional<*>
)
