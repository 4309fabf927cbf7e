package unnamed

/** A key with its name (as KeyNameAdapter reads it): both required. */
data class KeyNamePair(
    @JvmField val key: String,
    @JvmField val name: String,
)
