package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.slack.circuit.retained.collectAsRetainedState
import kotlinx.coroutines.flow.Flow

/**
 * Circuit's retained collection under the name the presenters call: [flow]'s latest value,
 * [key1] until the first. The flow comes untyped from the Java QueryOperation (its `dataFlow`,
 * `result`), so its values are taken as the caller's [T].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> collectAsStateRetained(flow: Flow<*>, key1: T): State<T> = (flow as Flow<T>).collectAsRetainedState(key1)
