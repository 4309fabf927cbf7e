/*
 * Reads two required navigation ids from saved state during construction, and construction fails
 * if either is missing or null. Summary, loading and error values are held in mutable flows. The
 * screen state comes from CallSummaryViewStateCombiner, which is given the user repository, the
 * account source, the feature flags and this view model itself. Its flow is wrapped in performance
 * tracking for this screen, stripped of nulls and held as a StateFlow in viewModelScope. One-off
 * events travel separately through a buffered channel.
 */
package unnamed

import com.telmelia.domain.implementation.inbox.usecase.DeleteActivityCallLabelUseCase
import com.telmelia.domain.implementation.inbox.usecase.SetCallLabelFiltersUseCase
import com.telmelia.feature.conversation.callsummary.details.CallSummaryViewStateCombiner
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle

internal class CallSummaryDetailsViewModel(
    private val activityIdFormatter: ResourceHelper,
    internal val summaryUseCase: DeleteActivityCallLabelUseCase,
    private val activityUseCase: SetCallLabelFiltersUseCase,
    userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
    cachedSource: ObserveAccountUseCase,
    defaultFlags: FeatureStatusProvider,
) : ViewModel() {

    // Navigation arguments read from the saved state; both are required and non-null.
    private val activityKey = run {
        // contains and the null check are separate because a key can be present with a null value;
        // each case throws IllegalArgumentException with its own message.
        if (!savedStateHandle.contains("activityId")) {
            throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
        }
        val activityId = savedStateHandle.get<String>("activityId")
            ?: throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value")
        // phoneNumberId is checked only after activityId passes, so when both are absent the
        // activityId error is the one raised.
        if (!savedStateHandle.contains("phoneNumberId")) {
            throw IllegalArgumentException("Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue")
        }
        val phoneNumberId = savedStateHandle.get<String>("phoneNumberId")
            ?: throw IllegalArgumentException("Argument \"phoneNumberId\" is marked as non-null but was passed a null value")
        AiCallSummaryDetailsArgs(activityId, phoneNumberId)
    }

    /**
     * Only activityId is exposed; phoneNumberId stays inside activityKey.
     */
    @JvmField val activityId = activityKey.activityId
    /**
     * These flows are declared above uiState, so they are already set when this view model is
     * handed to the combiner during construction.
     */
    @JvmField val summaryState = MutableStateFlow<Any?>(null)

    @JvmField val isLoading = MutableStateFlow(false)

    @JvmField val errorState = MutableStateFlow<Any?>(null)

    /**
     * Until the tracked flow emits a non-null state, collectors see EMPTY; null emissions are
     * skipped, so the value never becomes null.
     */
    val uiState: StateFlow<AiCallSummaryDetailsViewState> =
        Performance.trackFlow(
            ServiceContext(
                ServiceContext.Operation.Screen,
                "ai_call_summary_details_screen",
                null,
                LogConfig(
                    LogLevel.INFO,
                    setOf("screen_performance"),
                    mapOf("screen_name" to "ai_call_summary_details_screen"),
                ),
            ),
            CallSummaryViewStateCombiner(
                userRepository,
                this,
                cachedSource,
                defaultFlags,
            ),
        )
            .filterNotNull()
            .stateIn(viewModelScope, sharingStarted, AiCallSummaryDetailsViewState.EMPTY)

    /**
     * BUFFERED lets sends go ahead without waiting for a collector until the buffer fills;
     * receiveAsFlow hands each event to only one collector and keeps none for later ones.
     */
    private val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()
}
