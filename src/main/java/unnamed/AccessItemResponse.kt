package unnamed

/** One `userGroups` item (`group { ... }`), as its reader GroupAdapter2 reads it: the nullable group. */
data class AccessItemResponse(
    @JvmField val accessData: AccessData?,
)
