/*
 * Deletes only the registered token key from the context's DataStore, leaving other keys in place,
 * through an atomic edit that suspends until it is written.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.edit
import bo.RequestContext
import com.telmelia.storage.android.dataStore
import zu.MeasuredAction

internal suspend fun removeRegisteredTokenMeasureAction(raw: RequestContext, stage: MeasuredAction) =
    stage.context.dataStore.edit(transform = ::removeRegisteredTokenPreferences)
