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
import androidx.lifecycle.viewModelScope

/**
 * The gifs for the query as it is typed (featured ones for an empty query), traced as a screen flow
 * and shared in this view model's scope, starting empty.
 */
class GifSearchViewModel(
    val repository: GifRepository,
    val tracker: SearchGifsUseCaseSpec,
) : ViewModel() {
    /**
     * The query starts as an empty string.
     */
    val mutableQuery: MutableStateFlow<String> = MutableStateFlow("")
    @JvmField
    val query: StateFlow<String> = mutableQuery.asStateFlow()

    // The results, each query's load timed with the screen_performance tag
    @JvmField
    val gifResults = Performance.trackFlow(
        ServiceContext(
            Operation.Screen,
            "GifSearchViewModel",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "GifSearchViewModel"),
            ),
        ),
        GifsKlipyStateMapper(this),
    ).stateIn(viewModelScope, sharingStarted, emptyList<GifSource>())
}
