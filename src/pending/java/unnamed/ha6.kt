/*
 * Backs the do-not-disturb screen: it maps the observed account-with-presence stream to a screen
 * state, times that stream under a screen-performance trace and holds it as a StateFlow, and
 * offers a buffered event channel read as a flow.
 */
package unnamed

import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.workspace.usecase.UpdateDoNotDisturbUseCase
import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class DoNotDisturbViewModel(
    observeAccountWithPresenceUseCase: ObserveAccountWithPresenceUseCase,
    val resourceHelper: ResourceHelper,
    val updateDoNotDisturbUseCase: UpdateDoNotDisturbUseCase,
) : CloseableHolder() {

    /**
     * Buffered, so a send does not suspend while no collector is running until the buffer fills;
     * receiveAsFlow hands each event to only one collector.
     */
    val events = Channel<DoNotDisturbEvent>(Channel.BUFFERED)
    val eventFlow: Flow<DoNotDisturbEvent> = events.receiveAsFlow()

    /**
     * stateIn shares one upstream subscription in viewModelScope, started per sharingStarted, and
     * the initial DoNotDisturbState keeps the value non-null before the first emission although
     * the type allows null.
     */
    val state: StateFlow<DoNotDisturbState?> = Performance.track(
        TraceContext(
            operation = ServiceContext.Operation.Screen,
            name = "do_not_disturb_screen",
            sourceInfo = null,
            logConfig = LogConfig(
                level = LogLevel.INFO,
                tags = setOf("screen_performance"),
                metadata = mapOf("screen_name" to "do_not_disturb_screen")
            )
        )
    ) {
        observeAccountWithPresenceUseCase().map { account -> DoNotDisturbState() }
    }
        .stateIn(
            scope = viewModelScope,
            started = sharingStarted,
            initialValue = DoNotDisturbState()
        )

}
