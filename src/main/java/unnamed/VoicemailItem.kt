package unnamed

/**
 * Equality covers every field, so any progress or flag change yields a distinct item.
 */
data class VoicemailItem(
    val voicemail: Voicemail,
    val duration: String,
    val shouldShowProgressBar: Boolean,
    val progress: Int,
    val isPlaying: Boolean,
    val isSelected: Boolean,
) {
    /** Which of the number's greetings the screen picks (the navigation argument "mode"). */
    enum class Mode { VOICEMAIL, AWAY_VOICEMAIL }
}

/** The voicemail settings screen's state: the greetings as rows. */
data class VoicemailSettingsUiState(val voicemails: List<VoicemailItem>)

/** One-off actions the voicemail settings fragment carries out. */
sealed interface VoicemailSettingsAction

/** The screen's add: open the recorder. */
data object NavigateToRecordVoicemail : VoicemailSettingsAction
