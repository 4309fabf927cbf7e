/*
 * ViewModel that holds a SetEnvironmentUseCase and the AppEnvironment companion, and passes
 * UserInfo2 events from a buffered channel out as a flow.
 */
package unnamed

import com.telmelia.domain.implementation.trust.usecase.SetEnvironmentUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.ViewModel

class HandleImpersonateUserViewModel(
    val trustUseCase: SetEnvironmentUseCase,
    val environments: AppEnvironment.Companion
) : ViewModel() {

    val eventChannel = Channel<UserInfo2>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, even when several collect it.
     */
    val events: Flow<UserInfo2> = eventChannel.receiveAsFlow()
}
