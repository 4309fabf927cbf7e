package unnamed

/**
 * Element types of groups and users are unchecked.
 */
public data class SharedWithV2(
    val entireOrganization: Boolean,
    val groups: List<*>,
    val users: List<*>
)
