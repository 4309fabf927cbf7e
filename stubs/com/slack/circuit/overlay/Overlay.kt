package com.slack.circuit.overlay

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/*
 * Stand-in for Circuit's overlay module (com.slack:circuit-overlay, which the registry does not
 * serve): an [OverlayHost] shows one [Overlay] at a time and `show` suspends until the overlay
 * finishes with its result; [OverlayEffect] runs a block against the host of the composition, and
 * [ContentWithOverlays] provides that host and draws its current overlay over the content.
 */

/** A piece of UI shown over the content until it finishes with a [Result]. */
interface Overlay<Result : Any> {
    @Composable
    fun Content(navigator: OverlayNavigator<Result>)
}

/** Ends the overlay it is handed to, with [finish]'s result. */
fun interface OverlayNavigator<Result : Any> {
    fun finish(result: Result)
}

/** The overlay being shown and the way to finish it. */
interface OverlayHostData<Result : Any> {
    val overlay: Overlay<Result>

    fun finish(result: Result)
}

/** Shows overlays one at a time. */
interface OverlayHost {
    val currentOverlayData: OverlayHostData<Any>?

    suspend fun <Result : Any> show(overlay: Overlay<Result>): Result
}

/** The scope of an [OverlayEffect] block: the host and the effect's coroutine scope. */
interface OverlayScope : OverlayHost, CoroutineScope

/** Whether an overlay host is present, and whether it shows an overlay. */
enum class OverlayState {
    UNAVAILABLE,
    HIDDEN,
    SHOWING,
}

val LocalOverlayHost = staticCompositionLocalOf<OverlayHost> { error("No OverlayHost provided") }

val LocalOverlayState = staticCompositionLocalOf { OverlayState.UNAVAILABLE }

@Composable
fun rememberOverlayHost(): OverlayHost = remember { OverlayHostImpl() }

/** Provides [overlayHost] to [content] and draws the host's current overlay over it. */
@Composable
fun ContentWithOverlays(
    modifier: Modifier = Modifier,
    overlayHost: OverlayHost = rememberOverlayHost(),
    content: @Composable () -> Unit,
) {
    val data = overlayHost.currentOverlayData
    val state = if (data == null) OverlayState.HIDDEN else OverlayState.SHOWING
    CompositionLocalProvider(LocalOverlayHost provides overlayHost, LocalOverlayState provides state) {
        Box(modifier) {
            content()
            data?.let { it.overlay.Content(it::finish) }
        }
    }
}

/**
 * Runs [block] once the composition holds it, again when a key changes, with the composition's
 * overlay host: a block that calls `show` suspends until that overlay finishes.
 */
@Composable
fun OverlayEffect(vararg keys: Any?, block: suspend OverlayScope.() -> Unit) {
    val host = LocalOverlayHost.current
    LaunchedEffect(host, *keys) { OverlayScopeImpl(host, this).block() }
}

private class OverlayScopeImpl(host: OverlayHost, scope: CoroutineScope) :
    OverlayScope, OverlayHost by host, CoroutineScope by scope

private class OverlayHostImpl : OverlayHost {
    private val mutex = Mutex()

    override var currentOverlayData: OverlayHostData<Any>? by mutableStateOf(null)
        private set

    override suspend fun <Result : Any> show(overlay: Overlay<Result>): Result =
        mutex.withLock {
            try {
                suspendCancellableCoroutine { continuation ->
                    @Suppress("UNCHECKED_CAST")
                    currentOverlayData = OverlayHostDataImpl(overlay, continuation) as OverlayHostData<Any>
                }
            } finally {
                currentOverlayData = null
            }
        }
}

private class OverlayHostDataImpl<Result : Any>(
    override val overlay: Overlay<Result>,
    private val continuation: CancellableContinuation<Result>,
) : OverlayHostData<Result> {
    override fun finish(result: Result) {
        if (continuation.isActive) continuation.resume(result)
    }
}
