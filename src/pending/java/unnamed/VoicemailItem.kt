package unnamed

/**
 * Equality covers every field, so any progress or flag change yields a distinct item.
 */
data class VoicemailItem(
    val voicemail: Voicemail5,
    val duration: String,
    val shouldShowProgressBar: Boolean,
    val progress: Int,
    val isPlaying: Boolean,
    val isSelected: Boolean,
)
