package unnamed

/**
 * Six filter fields, all required and all of the same type.
 */
data class ContactFilterInput(
    val searchText: ComposeHelpers3,
    val company: ComposeHelpers3,
    val source: ComposeHelpers3,
    val createdBy: ComposeHelpers3,
    val access: ComposeHelpers3,
    val tags: ComposeHelpers3
)
