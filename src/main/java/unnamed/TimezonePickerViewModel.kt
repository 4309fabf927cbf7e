/*
 * Builds the state of a timezone picker from a required navigation argument. The init block reads
 * the selected timezone id and then exposes the zone catalog as a StateFlow in which only the zone
 * matching that id is marked selected. A buffered channel carries one-off events to a single
 * collector.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class TimezonePickerViewModel(savedState: SavedStateHandle) : ViewModel() {
    val timezoneArgs: TimezonePickerArgs
    val events: Channel<Any>
    val eventFlow: Flow<Any>
    val uiState: StateFlow<TimezonePickerState>

    init {
        // Fails fast when the key is absent. timezoneArgs must be assigned before uiState, because
        // the state builder reads it.
        if (!savedState.contains("selectedTimezoneId")) {
            throw IllegalArgumentException("Required argument \"selectedTimezoneId\" is missing and does not have an android:defaultValue")
        }
        this.timezoneArgs = TimezonePickerArgs(savedState.get<String>("selectedTimezoneId"))
        // BUFFERED lets senders continue without waiting for a collector until the buffer fills.
        // receiveAsFlow hands each event to only one collector.
        this.events = Channel(Channel.BUFFERED)
        this.eventFlow = this.events.receiveAsFlow()
        // Until the catalog emission arrives, collectors see an empty list, which is the initial
        // value passed to stateIn.
        this.uiState = Performance.trackFlow(
            ServiceContext(
                ServiceContext.Operation.Screen,
                "timezone_picker_screen",
                null,
                LogConfig(
                    LogLevel.INFO,
                    setOf("screen_performance"),
                    mapOf("screen_name" to "timezone_picker_screen")
                )
            )
        ) {
            // The catalog is read once and emitted once; the zone whose id is the argument is
            // marked selected.
            flowOf(TimezonePickerState(ZoneCatalog.zones.value.map { zone -> TimezoneItem(zone, zone.id == timezoneArgs.selectedTimezoneId) }))
        }.filterNotNull().stateIn(viewModelScope, sharingStarted, TimezonePickerState(emptyList()))
    }
}
