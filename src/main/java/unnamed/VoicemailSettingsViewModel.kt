/*
 * Drives a phone number's voicemail settings screen in one of two modes, read from the saved
 * navigation arguments: the regular greeting or the away greeting. uiState comes from a
 * performance-tracked flow built by VoicemailEventHandler, which is given this ViewModel, and is
 * held in viewModelScope. toUiState merges the greeting list, the phone number and the audio
 * player's state into rows, caching each file's duration by URL. User actions send navigation
 * events on actionChannel, write the chosen greeting back to the phone number, or toggle playback
 * on the player, which is reset when the ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.telmelia.common.android.media.AudioPlayer.AudioSource
import com.telmelia.common.android.media.AudioPlayer.AudioStatus
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.legacy.getFileDurationUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberUseCase
import com.telmelia.feature.settings.phone.voicemail.VoicemailEventHandler
import com.telmelia.feature.settings.phone.voicemail.usecases.DeleteVoicemailUseCase
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class VoicemailSettingsViewModel(
    val settingsRepository: ObserveVoicemailsUseCase,
    val inboxUseCase: DeleteVoicemailUseCase,
    val userUseCase: ObservePhoneNumberUseCase,
    val workspaceUseCase: UpdatePhoneNumberUseCase,
    val navigator: ExoAudioPlayer,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val phoneId: String
    val mode: VoicemailItem.Mode

    /**
     * Both arguments must be present and non-null, or construction throws
     * IllegalArgumentException. mode must also name a VoicemailItem.Mode constant, because valueOf
     * throws for any other string.
     */
    init {
        if (!savedStateHandle.contains("phoneId")) {
            throw IllegalArgumentException("Required argument \"phoneId\" is missing and does not have an android:defaultValue")
        }
        val phoneIdArgument = savedStateHandle.get<String>("phoneId")
            ?: throw IllegalArgumentException("Argument \"phoneId\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("mode")) {
            throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
        }
        val modeArgument = savedStateHandle.get<String>("mode")
            ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
        phoneId = phoneIdArgument
        mode = VoicemailItem.Mode.valueOf(modeArgument)
    }

    /**
     * With a BUFFERED capacity, trySend succeeds without a waiting collector until the buffer
     * fills.
     */
    val actionChannel = Channel<VoicemailSettingsAction>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each action to exactly one collector, so two collectors would split the
     * actions between them.
     */
    val actionFlow = actionChannel.receiveAsFlow()

    /**
     * Tags the flow as the voicemail settings screen at INFO level for performance tracking. Null
     * states are dropped, and the result is shared in viewModelScope under sharingStarted, showing
     * an empty list until the first value arrives.
     */
    val uiState = Performance.trackFlow(
        ServiceContext(
            Operation.Screen,
            "voicemail_settings_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "voicemail_settings_screen")
            )
        ),
    ) {
        // The handler's result is cast to the screen-state flow without a check.
        @Suppress("UNCHECKED_CAST")
        VoicemailEventHandler(this, 2)(it) as Flow<VoicemailSettingsUiState>
    }.filterNotNull().stateIn(
        viewModelScope,
        sharingStarted,
        VoicemailSettingsUiState(emptyList())
    )

    /** Durations read once per greeting URL (the player's updates rebuild the list often). */
    internal val durations = mutableMapOf<String, String>()

    /** Pairs each greeting with its duration, the player's progress on it, and whether this number uses it. */
    internal suspend fun toUiState(voicemails: List<Voicemail>, phoneNumber: PhoneNumberEntity, playback: AudioPlayerState): VoicemailSettingsUiState {
        // In VOICEMAIL mode the number's voicemailId marks the selected row; in any other mode its
        // awayVoicemailId does.
        val selectedId = if (mode == VoicemailItem.Mode.VOICEMAIL) phoneNumber.voicemailId else phoneNumber.awayVoicemailId
        return VoicemailSettingsUiState(voicemails.map { voicemail ->
            val current = playback.matchesSource(voicemail.url)
            // The arguments after the voicemail are: the duration, read once per URL and then
            // taken from the cache; active unless the player is stopped; progress, given only for
            // the current source and 0 otherwise; playing; and selected. A failed read is cached
            // as well, so it is not retried.
            VoicemailItem(
                voicemail,
                durations[voicemail.url] ?: duration(voicemail.url).also { durations[voicemail.url] = it },
                current && playback.status != AudioStatus.STOPPED,
                if (current) playback.progressPercent else 0,
                current && playback.status == AudioStatus.PLAYING,
                voicemail.id == selectedId,
            )
        })
    }

    /** m:ss from the file's duration; empty when it cannot be read. */
    private suspend fun duration(url: String): String {
        // Runs the lookup on Dispatchers.IO.
        val result = withContext(Dispatchers.IO) { getFileDurationUseCase(url) }
        // Any result that is not a SuccessResult returns the empty string early. Milliseconds are
        // truncated to whole seconds, so 125900 ms gives 125 s.
        val seconds = ((result as? SuccessResult<Long>)?.value ?: return "") / 1000
        // 125 s formats as "2:05". Minutes are not capped, so 3725 s gives "62:05".
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }

    /** The screen's add: the fragment opens the recorder. */
    fun addVoicemail() {
        // trySend never suspends and its result is ignored, so the action is lost if the buffer is
        // full or the channel is closed.
        actionChannel.trySend(NavigateToRecordVoicemail)
    }

    /** Makes the greeting this number's (or, in AWAY_VOICEMAIL mode, its away) greeting. */
    fun selectVoicemail(voicemail: Voicemail) {
        // Reads the current phone number once with first(), then saves a copy in which only the
        // current mode's greeting id is changed.
        viewModelScope.launch {
            val phoneNumber = userUseCase.observeItems(ValueBox(PhoneNumberId(phoneId)), serviceContext).first()
            workspaceUseCase.invokeWithDefaults(ValueBox(
                if (mode == VoicemailItem.Mode.VOICEMAIL) phoneNumber.copy(voicemailId = voicemail.id)
                else phoneNumber.copy(awayVoicemailId = voicemail.id)
            ))
        }
    }

    /** Toggle: the greeting that is playing pauses; any other starts. */
    fun toggleVoicemail(audio: AudioSource.AudioUrl) {
        // Whenever isPlaying reports false for this source, loadAndPlay is called, so a different
        // greeting replaces the current one.
        if (navigator.isPlaying(audio)) navigator.pause() else navigator.loadAndPlay(audio)
    }

    /**
     * Passed with the phone number query in selectVoicemail.
     */
    internal val serviceContext = ServiceContext(Operation.Screen, "voicemail_settings_screen")

    /**
     * Resets the player when the screen's ViewModel goes away.
     */
    override fun onCleared() {
        navigator.reset()
    }
}
