package unnamed

/** The organization of a mention entity (`organization { id name }`), as IdNameAdapter2 reads it. */
data class Organization10(
    @JvmField val id: String,
    @JvmField val name: String?,
)
