package unnamed

/** One `userGroups` item (`group { ... }`), written from its reader GroupAdapter2: the nullable group. */
data class AccessItemResponse(
    @JvmField val accessData: AccessData?,
)
