/*
 * Keeps the selection state of a time zone picker screen. Navigation arguments read from the
 * SavedStateHandle fix the recipient zone and the first selection, and the list of zones is built
 * from ZoneCatalog. A query, the selected zone and an error live in three state flows that are
 * combined into one view state, shared in viewModelScope; one-off events leave through a buffered
 * channel.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone.ViewStateCombiner
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class ScheduleTimezoneViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val zoneCatalog: ResourceHelper
) : ViewModel() {

    internal val navArgs: ScheduleMessageTimezonesDialogArgs = ScheduleMessageTimezonesDialogArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * A null recipient id becomes an empty string, so construction does not fail when it is
     * missing.
     */
    internal val recipientTimezone = Timezone(navArgs.recipientTimezoneId ?: "", navArgs.recipientTimezoneOffset, false)
    /**
     * Mapped once at construction from the catalog's current value, so later catalog changes do
     * not reach this list.
     */
    internal val timezones = ZoneCatalog.zones.value.map { Timezone(it.id, it.offset, false) }
    /**
     * Buffered, so events sent before anyone collects are kept; receiveAsFlow gives each event to
     * just one collector.
     */
    internal val eventChannel = Channel<ScheduleTimezonesViewEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleTimezonesViewEvent> = eventChannel.receiveAsFlow()

    /** The search query (null: none). */
    internal val selectedTimezoneFlow = MutableStateFlow<String?>(null)

    internal val errorFlow = MutableStateFlow<String?>(null)

    // The recipient's own zone is preselected unless another zone was chosen
    internal val selectedItemFlow = MutableStateFlow<Timezone?>(
        if (navArgs.recipientTimezoneId != navArgs.selectedTimezoneId) {
            // Different ids: pick the entry whose title equals the selected id, or null if none
            // does; equal ids, including both null, use the recipient zone.
            timezones.find { it.title == navArgs.selectedTimezoneId }
        } else {
            recipientTimezone
        }
    )

    /**
     * Starts as EMPTY, then recomputes through a ViewStateCombiner bound to this view model
     * whenever the query, selection or error changes, inside a screen performance trace.
     */
    val performanceState: StateFlow<ScheduleTimezonesViewState?> = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "schedule_message_timezones_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "schedule_message_timezones_screen")
            )
        ),
    ) { combine(selectedTimezoneFlow, selectedItemFlow, errorFlow) { query, selected, error -> ViewStateCombiner(this)(query, selected, error) } }
        .stateIn(
            scope = viewModelScope,
            started = sharingStarted,
            initialValue = ScheduleTimezonesViewState.EMPTY
        )
}

/** What the time zone sheet is told: close with the picked zone's id. */
sealed interface ScheduleTimezonesViewEvent
data class DismissWithTimezone(val timezoneId: String) : ScheduleTimezonesViewEvent
