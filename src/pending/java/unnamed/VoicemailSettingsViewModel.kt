package unnamed

import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.inbox.usecase.DeleteVoicemailUseCase
import com.telmelia.domain.implementation.legacy.GetFileDurationUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberUseCase
import com.telmelia.feature.settings.phone.voicemail.VoicemailEventHandler
import com.telmelia.feature.settings.phone.voicemail.VoicemailItem
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class VoicemailSettingsViewModel(
    val settingsRepository: ObserveVoicemailsUseCase,
    val legacyRepository: GetFileDurationUseCase,
    val inboxUseCase: DeleteVoicemailUseCase,
    val userUseCase: ObservePhoneNumberUseCase,
    val workspaceUseCase: UpdatePhoneNumberUseCase,
    val navigator: ExoAudioPlayer,
    savedStateHandle: cgd
) : ViewModel() {

    val phoneId: String
    val mode: VoicemailItem.Mode

    /**
     * Runs before actionChannel and uiState are initialized, so VoicemailEventHandler already sees
     * phoneId and mode. A missing or null argument throws IllegalArgumentException at
     * construction.
     */
    init {
        if (!savedStateHandle.a("phoneId")) {
            throw IllegalArgumentException("Required argument \"phoneId\" is missing and does not have an android:defaultValue")
        }
        val phoneIdArgument = savedStateHandle.b<String>("phoneId")
            ?: throw IllegalArgumentException("Argument \"phoneId\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.a("mode")) {
            throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
        }
        val modeArgument = savedStateHandle.b<String>("mode")
            ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
        phoneId = phoneIdArgument
        // mode must exactly match a VoicemailItem.Mode constant name; valueOf is case-sensitive
        // and throws IllegalArgumentException otherwise.
        mode = VoicemailItem.Mode.valueOf(modeArgument)
    }

    /**
     * Sends suspend only once the buffer is full, and receiveAsFlow hands each action to a single
     * collector.
     */
    val actionChannel = Channel<VoicemailSettingsAction>(Channel.BUFFERED)

    val actionFlow = actionChannel.receiveAsFlow()

    val uiState = Performance.trackFlow(
        ServiceContext(
            Operation.Screen,
            "voicemail_settings_screen",
            null,
            LogOptions(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "voicemail_settings_screen")
            )
        ),
        VoicemailEventHandler(this, 2)
    ).stateIn(
        viewModelScope,
        sharingStarted,
        VoicemailSettingsUiState(emptyList())
    )

    override fun onCleared() {
        navigator.reset()
    }
}
