package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.UpdateDoNotDisturbUseCase
import kotlin.time.Duration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class DoNotDisturbViewModel(
    val stringProvider: ResourceHelper,
    observeAccountWithPresenceUseCase: ObserveAccountWithPresenceUseCase,
    private val updateDoNotDisturbUseCase: UpdateDoNotDisturbUseCase,
) : ViewModel() {

    /**
     * Sends use trySend, so an event is dropped rather than suspending if the buffer is full. Each
     * event reaches only one collector of eventFlow.
     */
    private val eventChannel = Channel<DoNotDisturbAction>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Options are rebuilt only when the snooze itself changes. The list stays empty until the
     * account's presence is read.
     */
    val uiState: StateFlow<DoNotDisturbState> = observeAccountWithPresenceUseCase()
        .map { state -> state.presence?.snoozed == true }
        .distinctUntilChanged()
        .map { snoozed -> options(snoozed) }
        .map { options -> DoNotDisturbState(options, stringProvider.getString2(R.string.do_not_disturb), stringProvider.getString2(R.string.dnd_message)) }
        .conflate()
        .stateIn(viewModelScope, sharingStarted, DoNotDisturbState())

    /** The same state, as the sheet's content reads it. */
    @JvmField
    val state: StateFlow<DoNotDisturbState> = uiState

    /**
     * The standard lengths; while snoozed, a destructive zero-length entry that turns it off comes
     * last (as the state producer in DispatchingCollector builds it).
     */
    private fun options(snoozed: Boolean): List<MuteOption> =
        (if (snoozed) MuteOptions.options + MuteDuration(Duration.ZERO, R.string.dnd_item_turn_off, true) else MuteOptions.options)
            .map { MuteOption(stringProvider.getString2(it.label), it.duration, it.isDestructive) }

    /**
     * Snoozes for the chosen length; a length under a whole minute (the turn-off entry) ends it.
     */
    fun onOptionClicked(duration: Duration) {
        viewModelScope.launch {
            eventChannel.trySend(ShowLoadingState(true))
            // Both outcomes send Loading(false) before their final event, so collectors stop
            // loading before closing or showing the error.
            when (updateDoNotDisturbUseCase.invokeWithDefaults(DoNotDisturbParams(duration))) {
                is SuccessResult -> {
                    eventChannel.trySend(ShowLoadingState(false))
                    eventChannel.trySend(DismissAction)
                }
                is Failure -> {
                    eventChannel.trySend(ShowLoadingState(false))
                    eventChannel.trySend(ShowErrorEvent(stringProvider.getString2(R.string.error_retry)))
                }
            }
        }
    }
}
