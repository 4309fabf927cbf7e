/*
 * Supplies the blocked-user screen's view model: events sent on a channel are exposed as a flow,
 * and screen performance is tracked under the name blocked_user_screen with INFO-level
 * screen_performance logging.
 */
package unnamed

import com.telmelia.feature.main.ViewModelStateMapper
import com.telmelia.identity.auth.AuthManager
import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class BlockedUserViewModel(
    val authManager: AuthManager,
) : ClippedBoundsCache() {
    /**
     * Created with no capacity argument, so it is a rendezvous channel: a send suspends until a
     * collector receives the value.
     */
    val events = Channel<Any>()
    val eventFlow = events.receiveAsFlow()
    val screenPerformance =
        Performance.trackFlow(
            ServiceContext(
                Operation.Screen,
                "blocked_user_screen",
                null,
                logConfig =
                LogConfig(
                    logLevel = LogLevel.INFO,
                    logTypes = setOf("screen_performance"),
                    contextBaggage = mapOf("screen_name" to "blocked_user_screen")
                )
            ), ViewModelStateMapper(this, 0)
        )
}
