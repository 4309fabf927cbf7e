package unnamed

import androidx.compose.material3.j0
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Counts events that are still in progress and updates [owner] whenever the
 * count switches between zero and non-zero.
 */
class LoadingCounterCollector(
    val activeCount: Ref.IntRef,
    val owner: j0,
) : FlowCollector<LoadingEvent> {
    override suspend fun emit(value: LoadingEvent) {
        when {
            // Other event types leave the count unchanged but still recheck the loading flag.
            value is ContactRepository -> activeCount.element++
            value is ConversationRequestWrapper -> activeCount.element--
            value is SingleFieldWrapper -> activeCount.element--
        }

        val isLoading = activeCount.element > 0

        // A remeasure is requested only when the flag flips, not on every event.
        if (owner.o0 != isLoading) {
            owner.o0 = isLoading
            requestRemeasure(owner)
        }
    }
}
