package unnamed

/** A response object that ContactsV2ResponseSerializer reads. */
data class ContactsV2Data2(
    @JvmField val totalMatches: Int,
)
