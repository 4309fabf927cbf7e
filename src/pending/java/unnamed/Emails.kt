package unnamed

/**
 * Elements of edges are nullable, so each entry needs a null check.
 */
data class Emails(
    @JvmField val pageInfo: PageInfo5,
    @JvmField val edges: List<OnPhoneNumberOwnership?>
)
