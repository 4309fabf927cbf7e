/*
 * Runs command and mention detection concurrently in the receiver scope and returns both results,
 * command first. A failure in either fails the call.
 */
package com.telmelia.feature.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import p10.g_2

internal suspend fun CoroutineScope.detectInputCommand(
    provider: AccountApiProvider,
    text: CharSequence?,
    context: g_2
): List<Any> = awaitAll(
    async { provider.detectInputCommandDeferred(text, context) },
    async { provider.detectInputMentionDeferred(text, context) }
)
