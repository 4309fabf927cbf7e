package unnamed

/**
 * Element types of groups and users are unchecked.
 */
public data class SharedWithV2(
    @JvmField val entireOrganization: Boolean,
    @JvmField val groups: List<*>,
    @JvmField val users: List<*>
)
