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
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditPhoneNameViewModel(
    private val observePhoneNumberUseCase: ObservePhoneNumberUseCase,
    private val updatePhoneNameUseCase: UpdatePhoneNumberNameUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Buffered so events sent while no one collects wait in the channel instead of suspending the
     * sender; receiveAsFlow hands each event to one collector only.
     */
    private val events = Channel<EditPhoneNameAction>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * Starts empty and holds the name being edited.
     */
    val nameState = MutableStateFlow("")

    /**
     * Set before uiState, whose state factory runs at once. The stored number's name fills the
     * field once, when the number first shows and nothing has been typed.
     */
    val fillName: suspend (PhoneNumberEntity) -> Unit = { phoneNumber ->
        if (nameState.value.isEmpty()) nameState.value = phoneNumber.name.orEmpty()
    }

    /** The number with the name being edited. */
    val toState: suspend (PhoneNumberEntity, String) -> PhoneState = { phoneNumber, name -> PhoneState(phoneNumber, name) }

    /**
     * The screen flow is wrapped in performance tracking and shared in viewModelScope; until it
     * emits, observers see a PhoneState of null and an empty string.
     */
    val uiState: kotlinx.coroutines.flow.StateFlow<PhoneState> =
        Performance
            .trackFlow(
                ServiceContext(
                    ServiceContext.Operation.Screen,
                    "edit_phone_name_screen",
                    null,
                    LogConfig(
                        LogLevel.INFO,
                        setOf("screen_performance"),
                        mapOf("screen_name" to "edit_phone_name_screen"),
                    ),
                ),
                EditPhoneNameStateFactory(this, savedStateHandle),
            )
            .filterNotNull()
            .stateIn(
                scope = viewModelScope,
                started = sharingStarted,
                initialValue = PhoneState(null, "")
            )

    /** The stored number (the id as its value class, which the Java state factory cannot make). */
    fun observePhoneNumber(phoneNumberId: String, serviceContext: ServiceContext) =
        observePhoneNumberUseCase.observeItems(ValueBox(PhoneNumberId(phoneNumberId)), serviceContext)

    fun onPhoneNameChanged(name: String) {
        nameState.value = name
    }

    /**
     * Saves the edited name. An unchanged name leaves at once (CHECKED); otherwise the
     * progress shows while the number is saved with its new name.
     */
    fun saveName(): Job = viewModelScope.launch {
        val phoneNumber = uiState.value.phoneNumber
        if (phoneNumber != null && phoneNumber.name.orEmpty() == nameState.value) {
            events.trySend(EditPhoneNameAction.CHECKED)
            return@launch
        }
        events.trySend(EditPhoneNameAction.PROCESSING_UPDATE)
        when (updatePhoneNameUseCase.invokeWithDefaults(NamedParams(nameState.value, phoneNumber))) {
            is Failure -> events.trySend(EditPhoneNameAction.UPDATE_ERROR)
            else -> events.trySend(EditPhoneNameAction.UPDATE_PROCESSED)
        }
    }
}
