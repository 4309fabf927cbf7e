/*
 * Keeps screen state in a MutableStateFlow starting at LoadingState2(false), exposed read-only as
 * state, and sends one-off events through a buffered Channel read as a flow.
 */
package unnamed

import com.telmelia.domain.implementation.trust.usecase.CreateVerificationSessionUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class TrustViewModel(
    val repository: ResourceHelper,
    val trustUseCase: CreateVerificationSessionUseCase
) : CloseableHolder() {
    val mutableState = MutableStateFlow(LoadingState2(false))
    val state = mutableState.asStateFlow()

    val events = Channel<Event>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val eventFlow = events.receiveAsFlow()
}
