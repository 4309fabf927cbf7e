package unnamed

import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.workspace.usecase.UpdateVoicemailUseCase
import com.telmelia.feature.settings.phone.voicemail.RenameVoicemailStateFactory
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.trackScreenPerformance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

internal class RenameVoicemailViewModel(
    private val repository: VoicemailRepository,
    private val renameUseCase: UpdateVoicemailUseCase,
    savedStateHolder: cgd,
) : CloseableViewModel() {

    /**
     * BUFFERED lets events queue while no collector is active; receiveAsFlow hands each event to
     * only one collector.
     */
    private val eventChannel = Channel<RenameVoicemailEvent>(Channel.BUFFERED)
    private val mutableState = MutableStateFlow("")
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Until the factory emits, observers see RenameVoicemailState(null, ""), and the screen trace
     * is tagged "rename_voicemail_screen".
     */
    val state = trackScreenPerformance(
        PerformanceTrace(
            Operation.Screen,
            "rename_voicemail_screen",
            null,
            TraceLogOptions(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "rename_voicemail_screen"),
            ),
        ),
        RenameVoicemailStateFactory(this, savedStateHolder),
    ).stateIn(
        viewModelScope,
        sharingStarted,
        initialValue = RenameVoicemailState(null, ""),
    )
}
