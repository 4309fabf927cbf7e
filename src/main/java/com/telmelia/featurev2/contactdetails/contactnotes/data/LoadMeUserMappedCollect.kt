/*
 * Runs a suspending transform on each flow element and emits the result.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun <T, R> Flow<T>.mapMeUser(
    transform: suspend (T) -> R,
): Flow<R> = map { transform(it) }
