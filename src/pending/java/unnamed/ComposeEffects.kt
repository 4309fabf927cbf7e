/*
 * Composable helpers that keep per-key objects across recompositions. Each has overloads for one,
 * two or three keys or a vararg list, and remember rebuilds the cached value whenever any key is
 * unequal to the one from the last composition. rememberDisposableCache caches a DisposableCache
 * built from effect. rememberLaunchedTask hands the composer's applyCoroutineContext and the block
 * to b. The other two helpers record a side effect or build a coroutine scope.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal val noOpKeyTracker = NoOpKeyTracker()

@Composable
internal fun rememberDisposableCache(key1: Any?, key2: Any?, key3: Any?, effect: (Any?) -> Any?) {
    // With keys unchanged, the earlier DisposableCache is reused and a new effect lambda is
    // ignored.
    remember(key1, key2, key3) {
        DisposableCache(effect)
    }
}

@Composable
internal fun rememberDisposableCache(key1: Any?, key2: Any?, effect: (Any?) -> Any?) {
    remember(key1, key2) {
        DisposableCache(effect)
    }
}

@Composable
internal fun rememberDisposableCache(key1: Any?, effect: (Any?) -> Any?) {
    remember(key1) {
        DisposableCache(effect)
    }
}

@Composable
internal fun rememberDisposableCache(vararg keys: Any?, effect: (Any?) -> Any?) {
    // Spreading the array passes each key separately, so comparison is per element.
    remember(*keys) {
        DisposableCache(effect)
    }
}

@Composable
internal fun rememberLaunchedTask(
    key1: Any?,
    block: suspend CoroutineScope.() -> Unit,
) {
    // Read outside remember because currentComposer is only reachable from composable code. It is
    // read every composition but used only when keys change.
    val context = currentComposer.applyCoroutineContext
    remember(key1) {
        androidx.compose.runtime.b(context, block)
    }
}

@Composable
internal fun rememberLaunchedTask(
    key1: Any?,
    key2: Any?,
    key3: Any?,
    block: suspend CoroutineScope.() -> Unit,
) {
    val context = currentComposer.applyCoroutineContext
    remember(key1, key2, key3) {
        androidx.compose.runtime.b(context, block)
    }
}

@Composable
internal fun rememberLaunchedTask(
    key1: Any?,
    key2: Any?,
    block: suspend CoroutineScope.() -> Unit,
) {
    val context = currentComposer.applyCoroutineContext
    remember(key1, key2) {
        androidx.compose.runtime.b(context, block)
    }
}

@Composable
internal fun rememberLaunchedTask(
    vararg keys: Any?,
    block: suspend CoroutineScope.() -> Unit,
) {
    val context = currentComposer.applyCoroutineContext
    remember(*keys) {
        androidx.compose.runtime.b(context, block)
    }
}

@OptIn(InternalComposeApi::class)
@Composable
internal fun runEffectIfReady(block: () -> Unit) {
    // recordSideEffect queues block to run after this composition's changes are applied.
    currentComposer.recordSideEffect(block)
}

@Composable
internal fun rememberScopeFromChild(parent: CoroutineContext): CoroutineScope {
    // A parent Job is rejected: the returned scope's Job is already completed with
    // IllegalArgumentException, so it can't serve as a live parent.
    if (parent[Job] != null) {
        val fallbackJob = Job()
        fallbackJob.completeExceptionally(
            IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job"),
        )
        return CoroutineScope(fallbackJob)
    }
    return androidx.compose.runtime.k(currentComposer.applyCoroutineContext, parent)
}
