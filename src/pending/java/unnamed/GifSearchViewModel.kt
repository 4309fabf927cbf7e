package unnamed

import com.telmelia.common.sharingStarted
import com.telmelia.feature.gifs.GifsKlipyStateMapper
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel

/**
 * Screen performance is measured from construction and shared in this view model's scope, starting
 * as ScreenPerformanceState.INITIAL.
 */
class GifSearchViewModel(
    val repository: GifRepository,
    val tracker: SearchGifsUseCaseSpec,
) : ViewModel() {
    /**
     * uiState and query are read-only views of their mutable flows.
     */
    val mutableUiState: MutableStateFlow<IncomingCallState> = MutableStateFlow(IncomingCallState())
    val uiState: StateFlow<IncomingCallState> = mutableUiState.asStateFlow()
    /**
     * The query starts as an empty string.
     */
    val mutableQuery: MutableStateFlow<String> = MutableStateFlow("")
    val query: StateFlow<String> = mutableQuery.asStateFlow()

    // Screen load timing, reported with the screen_performance tag
    val screenPerformance = Performance.trackAction(
        OperationSpan(
            Operation.Screen,
            "GifSearchViewModel",
            null,
            LogSpec(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "GifSearchViewModel"),
            ),
        ),
        GifsKlipyStateMapper(this),
    ).stateIn(ViewModelScopes.scopeOf(this), sharingStarted, ScreenPerformanceState.INITIAL)
}
