package unnamed

/** One piece of what the user shares: a file or a text. */
sealed interface ShareEntity

/** A file to share, added to the share intent as a stream (its link). */
data class SharedFile(val attachment: MediaFile) : ShareEntity

/** A text to share, put in the share intent's text. */
data class SharedText(val text: String) : ShareEntity
