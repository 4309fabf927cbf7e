/*
 * Backs the voicemail-rename screen. It keeps the typed name in one flow and one-shot UI events in
 * a buffered channel, and exposes screen state built by RenameVoicemailStateFactory. That state is
 * wrapped in performance tracking and held in viewModelScope. saveName reads the loaded voicemail
 * from that state and reports loading, then success or error, through the event flow.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.UpdateVoicemailUseCase
import com.telmelia.feature.settings.phone.voicemail.RenameVoicemailStateFactory
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RenameVoicemailViewModel(
    val repository: VoicemailRepository,
    private val renameUseCase: UpdateVoicemailUseCase,
    savedStateHolder: SavedStateHandle,
) : ViewModel() {

    /**
     * Buffered so that dismiss's trySend and the coroutine's send rarely wait; receiveAsFlow hands
     * each event to a single collector, once.
     */
    private val eventChannel = Channel<RenameVoicemailUiEvent>(Channel.BUFFERED)
    /**
     * An empty value counts as "not typed yet", so if the user clears the field, the next
     * voicemail emission refills it with the stored name.
     */
    val mutableState = MutableStateFlow("")
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Starts with no voicemail and an empty name, so saveName does nothing until the factory's
     * flow emits a loaded voicemail; the tracking context tags the screen at INFO level under
     * "screen_performance".
     */
    val state = Performance.trackFlow(
        ServiceContext(
            Operation.Screen,
            "rename_voicemail_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "rename_voicemail_screen"),
            ),
        ),
        RenameVoicemailStateFactory(this, savedStateHolder) as (ServiceContext) -> Flow<RenameVoicemailState>,
    ).stateIn(
        viewModelScope,
        sharingStarted,
        initialValue = RenameVoicemailState(null, ""),
    )

    /** The name field follows the greeting's stored name until the user types. */
    fun voicemailWithName(voicemail: Flow<Voicemail>): Flow<RenameVoicemailState> =
        combine(mutableState, voicemail.onEach { if (mutableState.value.isEmpty()) mutableState.value = it.name }) { name, loaded ->
            RenameVoicemailState(loaded, name)
        }

    fun onNameChanged(name: String) {
        // Each write re-emits through the combine in voicemailWithName.
        mutableState.value = name
    }

    fun dismiss() {
        eventChannel.trySend(RenameVoicemailUiEvent.PopBack)
    }

    /**
     * Renames the shown greeting through UpdateVoicemailUseCase (loading, then success or an
     * error that keeps the screen open).
     */
    fun saveName() {
        // With no loaded voicemail, nothing is sent and no rename is attempted.
        val voicemail = state.value?.voicemail ?: return
        viewModelScope.launch {
            // Sent before the use case runs, so the UI can show progress for the whole call.
            eventChannel.send(RenameVoicemailUiEvent.ShowLoading)
            // The name is trimmed only for the request, so "  Home " is sent as "Home" while the
            // field keeps the spaces.
            val result = renameUseCase.invokeWithDefaults(RenameVoiceMailParams(voicemail, mutableState.value.trim()))
            // Any result that is not a Failure is reported as Success.
            eventChannel.send(if (result is Failure) RenameVoicemailUiEvent.ShowError else RenameVoicemailUiEvent.Success)
        }
    }
}

/** What the rename screen asks its fragment to do. */
enum class RenameVoicemailUiEvent { PopBack, ShowError, ShowLoading, Success }
