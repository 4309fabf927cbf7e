/*
 * Reads the registered token once: each DataStore snapshot is mapped through mapRegisteredToken
 * and first() takes the current one, so the result is a single value, null if unset, rather than a
 * stream of changes.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import com.telmelia.storage.android.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import zu.MeasuredAction

internal suspend fun getRegisteredTokenMeasureAction(raw: RequestContext, stage: MeasuredAction) = stage.context.dataStore.data
    .map(::mapRegisteredToken)
    .first()
