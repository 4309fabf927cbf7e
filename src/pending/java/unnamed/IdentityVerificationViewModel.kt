package unnamed

import com.telmelia.common.sharingStarted
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel

class IdentityVerificationViewModel(liveData: IdentityVerificationSource) : ViewModel() {

    val state: StateFlow<VerificationState>

    init {
        // The source flow is wrapped in screen-performance tracking, then held as a StateFlow in
        // the view model scope. Until the first emission, state is VerificationState(true).
        state = Performance.trackFlow(
            OperationTrace(
                Operation.Screen,
                "identity_verification_screen",
                null,
                LogConfig(
                    LogLevel.INFO,
                    setOf("screen_performance"),
                    mapOf("screen_name" to "identity_verification_screen")
                )
            ),
            ActionInvoker(liveData, 3)
        ).stateIn(ComposeHelpers4.getViewModelScope(this), sharingStarted, VerificationState(true))
    }
}
