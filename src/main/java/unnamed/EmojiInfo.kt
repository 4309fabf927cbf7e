package unnamed

/** A response object that EmojiInfoAdapter reads. */
data class EmojiInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val emoji: String?,
)
