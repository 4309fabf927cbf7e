package com.telmelia.common

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Standard Flow sharing policy: subscriptions stop 5 seconds after the last observer leaves.
 */
val sharingStarted: SharingStarted = SharingStarted.WhileSubscribed(5000L)

/**
 * Debounces the [timeoutMillis] idle window of the source flow but caps the total wait to
 * [maxWaitMillis] so persistent emissions are never delayed indefinitely.
 */
fun <T> Flow<T>.debounceWithMaxWait(timeoutMillis: Long, maxWaitMillis: Long): Flow<T> = flow {
    coroutineScope {
        // Conflated, so only the newest pending item is kept and upstream never waits on this
        // collector.
        val channel = produce<T>(capacity = Channel.CONFLATED) { this@debounceWithMaxWait.collect { send(it) } }

        val first = channel.receiveCatching()
        if (first.isClosed) return@coroutineScope
        var latest: T = first.getOrThrow()
        var inputClosed = false
        var timeout: Deferred<Unit> = async { delay(maxWaitMillis) }

        while (true) {
            val shouldEmit = select<Boolean> {
                channel.onReceiveCatching { result ->
                    if (!result.isClosed) {
                        latest = result.getOrThrow()
                        false
                    } else {
                        // Closing the source flushes the pending item before the flow finishes.
                        inputClosed = true
                        true
                    }
                }
                timeout.onAwait { true }
                // The idle window restarts on every select, so each received item resets it while
                // the max-wait timer keeps running.
                onTimeout(timeoutMillis) { true }
            }
            if (shouldEmit) {
                timeout.cancel()
                emit(latest)
                if (inputClosed) break
                // Waits for a fresh item before looping, so neither timer can fire again and
                // re-emit a value already sent.
                val next = channel.receiveCatching()
                if (next.isClosed) break
                latest = next.getOrThrow()
                timeout = async { delay(maxWaitMillis) }
            }
        }
    }
}

/** Leading-edge only: passes the first item immediately, then drops everything for the next [periodMillis] ms. */
fun <T> Flow<T>.throttleFirst(periodMillis: Long): Flow<T> = flow {
    // Zero lets the very first item through.
    var skipUntilMs = 0L
    collect { value ->
        val nowMs = System.currentTimeMillis()
        if (nowMs >= skipUntilMs) {
            skipUntilMs = nowMs + periodMillis
            emit(value)
        }
    }
}
