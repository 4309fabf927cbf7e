/*
 * Stores argValue under the registered token key in one atomic DataStore edit, replacing any
 * earlier token; the lambda forwards the value to saveRegisteredTokenPreferences.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.edit
import bo.RequestContext
import com.telmelia.storage.android.dataStore
import zu.MeasuredAction

internal suspend fun saveRegisteredTokenMeasureAction(raw: RequestContext, stage: MeasuredAction, argValue: String) =
    stage.context.dataStore.edit { preferences ->
        saveRegisteredTokenPreferences(preferences, argValue)
    }
