package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.slack.circuit.retained.collectAsRetainedState
import kotlinx.coroutines.flow.Flow

/** Circuit's retained collection under the name the presenters call: [flow]'s latest value, [key1] until the first. */
@Composable
fun <T> collectAsStateRetained(flow: Flow<T>, key1: T): State<T> = flow.collectAsRetainedState(key1)
