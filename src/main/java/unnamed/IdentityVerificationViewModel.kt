/*
 * Turns an IdentityVerificationSource into a StateFlow of VerificationState for the identity
 * verification screen. The source is observed with the context that Performance.trackFlow passes
 * in, built from a Screen operation and INFO-level log settings. Equal consecutive values are
 * dropped, and each remaining value is cast to Boolean and wrapped.
 */
package unnamed

import com.telmelia.common.sharingStarted
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class IdentityVerificationViewModel(liveData: IdentityVerificationSource) : ViewModel() {

    val state: StateFlow<VerificationState>

    init {
        // Until the source emits, state holds VerificationState(true). filterNotNull removes any
        // null that the tracked flow yields.
        state = Performance.trackFlow(
            ServiceContext(
                Operation.Screen,
                "identity_verification_screen",
                null,
                LogConfig(
                    LogLevel.INFO,
                    setOf("screen_performance"),
                    mapOf("screen_name" to "identity_verification_screen")
                )
            ),
        ) { context ->
            liveData.observeWithContext(EmptySerializer.INSTANCE, context).distinctUntilChanged()
                .map { available -> VerificationState(available as Boolean) }
        }.filterNotNull().stateIn(viewModelScope, sharingStarted, VerificationState(true))
    }
}
