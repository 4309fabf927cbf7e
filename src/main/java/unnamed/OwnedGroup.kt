package unnamed

/** A response object that OwnedGroupAdapter reads. */
data class OwnedGroup(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val group: GroupSummary3,
    @JvmField val owner: Owner4?,
)
