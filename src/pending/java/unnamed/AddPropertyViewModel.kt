package unnamed

import com.telmelia.common.sharingStarted
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class AddPropertyViewModel(
    private val propertyRepository: AnalyticsTracker,
    private val resourceProvider: ResourceHelper,
) : ViewModel() {
    private var pendingName: String? = null
    private var pendingValue: String? = null

    /**
     * Traced as the add_property_screen screen, logged at INFO level under screen_performance.
     */
    val uiState: StateFlow<AddPropertyState> = Performance.trackFlow(
        TraceContext(
            Operation.Screen,
            "add_property_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "add_property_screen"),
            ),
        ),
    ) {
        propertyRepository.frequentAnalyticsDefinitions.map { definitions ->
            val (_, availablePropertyNames) = definitions
            AddPropertyState(availablePropertyNames)
        }
    }
        .stateIn(viewModelScope, sharingStarted, AddPropertyState(emptyList()))

    /**
     * This is a rendezvous channel: send suspends until the event is received, and each event
     * reaches one collector.
     */
    private val eventChannel = Channel<AddPropertyEvent>()
    val events: Flow<AddPropertyEvent> = eventChannel.receiveAsFlow()
}
