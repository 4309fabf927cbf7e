package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.telmelia.common.FlowDefaults
import com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberMuteUseCase
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import com.telmelia.common.sharingStarted
import androidx.lifecycle.ViewModel

class MutePhoneScreenViewModel(
    val phoneNumberRepository: ResourceHelper,
    val navigator: ObservePhoneNumberUseCase,
    val muteUseCase: UpdatePhoneNumberMuteUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A buffered channel holds events sent while nothing collects. receiveAsFlow hands each event
     * to only one collector.
     */
    val eventChannel = Channel<MutePhoneEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Assigned once in init from the saved-state argument and never null afterwards.
     */
    val phoneNumberId: String

    /**
     * A missing key and a stored null fail with different messages. Both fail before screenState
     * is built, so it always sees phoneNumberId set.
     */
    init {
        if (!savedStateHandle.contains("phoneNumberId")) {
            throw IllegalArgumentException("Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue")
        }
        phoneNumberId = savedStateHandle.get<String>("phoneNumberId")
            ?: throw IllegalArgumentException("Argument \"phoneNumberId\" is marked as non-null but was passed a null value")
    }

    // Screen state is produced inside a performance trace for this screen.
    val screenState: StateFlow<DoNotDisturbState> = Performance.trace(
        OperationTrace(
            ServiceContext.Operation.Screen,
            "mute_phone_screen",
            null,
            TraceLogging(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "mute_phone_screen"),
            ),
        ),
    ) {
        flow<DoNotDisturbState> {
        }
    }.stateIn(viewModelScope, sharingStarted, DoNotDisturbState())
}
