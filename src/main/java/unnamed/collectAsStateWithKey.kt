package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow

/** The flow's values as state, starting from [initial] (Compose's collectAsState, for flows the Java operations hand out untyped). */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> collectAsStateWithKey(flow: Flow<*>, initial: T): State<T> = (flow as Flow<T>).collectAsState(initial)
