package unnamed

import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberNameUseCase
import com.telmelia.feature.settings.phone.name.EditPhoneNameStateFactory
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope

class EditPhoneNameViewModel(
    private val observePhoneNumberUseCase: ObservePhoneNumberUseCase,
    private val updatePhoneNameUseCase: UpdatePhoneNumberNameUseCase,
    savedStateHandle: ScreenStateHandle
) : BaseViewModel() {

    /**
     * Buffered so events sent while no one collects wait in the channel instead of suspending the
     * sender; receiveAsFlow hands each event to one collector only.
     */
    private val events = Channel<EditPhoneNameEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * Starts empty and holds the name being edited.
     */
    val nameState = MutableStateFlow("")

    /**
     * The screen flow is wrapped in performance tracking and shared in viewModelScope; until it
     * emits, observers see a PhoneState of null and an empty string.
     */
    val uiState =
        Performance
            .trackFlow(
                OperationContext(
                    ServiceContext.Operation.Screen,
                    "edit_phone_name_screen",
                    null,
                    LogSettings(
                        LogLevel.INFO,
                        setOf("screen_performance"),
                        mapOf("screen_name" to "edit_phone_name_screen"),
                    ),
                ),
                createFlow =
                    EditPhoneNameStateFactory(this, savedStateHandle),
            )
            .stateIn(
                scope = viewModelScope,
                started = sharingStarted,
                initialValue = PhoneState(null, "")
            )
}
