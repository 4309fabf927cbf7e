package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hands the binding's view-model state to [observer] while the owner is started: collection
 * starts on each start and is cancelled on stop.
 */
class CollectedWhileStarted(
    private val binding: FragmentKeypadBinding,
    private val observer: KeypadBindingObserver,
) : DefaultLifecycleObserver {
    private var job: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        val viewModel = binding.viewModel ?: return
        job = owner.lifecycleScope.launch { viewModel.state.collect(observer) }
    }

    override fun onStop(owner: LifecycleOwner) {
        job?.cancel()
        job = null
    }
}
