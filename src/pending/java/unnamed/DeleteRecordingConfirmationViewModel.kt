/*
 * Exposes the confirmation dialog's UI state as a StateFlow, produced by
 * DeleteRecordingStateMapper and wrapped in a performance trace. It also offers a flow of one-time
 * effects read from a buffered channel. The state flow is shared in the scope returned by
 * coroutineScopeOf(this), using the defaultSharingStarted policy.
 */
package unnamed

import com.telmelia.common.defaultSharingStarted
import com.telmelia.domain.implementation.inbox.usecase.DeleteCallRecordingUseCase
import com.telmelia.feature.conversation.single.interaction.DeleteRecordingStateMapper
import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.receiveAsFlow

internal class DeleteRecordingConfirmationViewModel(
    private val repository: ResourceHelper,
    private val useCase: DeleteCallRecordingUseCase,
    private val navigator: UserRepository,
    savedStateHandle: SavedStateHolder,
) : CloseableHolder() {

    private val args = DeleteRecordingConfirmationDialogFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Until the mapper emits, collectors see DeleteRecordingInitialState. The trace is logged at
     * INFO under the delete_recording_confirmation_screen name.
     */
    val state = Performance.trackFlow(
        PerformanceTrace(
            ServiceContext.Operation.Screen,
            "delete_recording_confirmation_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "delete_recording_confirmation_screen"),
            ),
        ),
        DeleteRecordingStateMapper(this),
    ).stateIn(
        coroutineScopeOf(this),
        defaultSharingStarted,
        DeleteRecordingInitialState,
    )

    /**
     * Sends queue here without waiting for a collector until the buffer fills.
     */
    private val effectChannel = Channel<Any>(Channel.BUFFERED)

    /**
     * Each effect reaches only one collector and is not replayed to later ones.
     */
    val effects = effectChannel.receiveAsFlow()
}
