package unnamed

import com.telmelia.domain.implementation.trust.usecase.SetEnvironmentUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.ViewModel

class TrustEventFlow(
    val useCase: SetEnvironmentUseCase,
    val source: DefaultStyles3
) : ViewModel() {

    /**
     * Senders proceed until the default buffer fills. receiveAsFlow hands each event to one
     * collector only.
     */
    val channel = Channel<Any?>(Channel.BUFFERED)
    val events: Flow<Any?> = channel.receiveAsFlow()
}
