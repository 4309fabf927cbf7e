package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** The runtime's one-key LaunchedEffect under the name the presenters call: [block] runs again when [key1] changes. */
@Composable
fun rememberCoroutineOneKey(key1: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(key1, block)
