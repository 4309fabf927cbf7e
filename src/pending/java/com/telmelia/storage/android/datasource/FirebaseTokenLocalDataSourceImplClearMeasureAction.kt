/*
 * Wipes the whole DataStore of the stage's context: edit runs clearPreferences as one atomic
 * transaction and suspends until the result is written.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.edit
import bo.RequestContext
import com.telmelia.storage.android.dataStore
import zu.MeasuredAction

internal suspend fun clearMeasureAction(raw: RequestContext, stage: MeasuredAction) =
    stage.context.dataStore.edit(transform = ::clearPreferences)
