/*
 * Suspends the calling coroutine until SignalChannel.await returns, with no result.
 */
package com.telmelia.featurev2.home

import unnamed.SignalChannel

internal suspend fun awaitSignalChannel() {
    val channel = SignalChannel.channel
    SignalChannel.await()
}
