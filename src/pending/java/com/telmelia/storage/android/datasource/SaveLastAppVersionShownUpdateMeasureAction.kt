/*
 * Logs a LastShownUpdate, then persists it by passing SaveLastAppVersionShownUpdateEdit to the
 * data store's edit, which applies the change as one transaction and returns the preferences as
 * they stand afterwards.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import bo.RequestContext
import com.telmelia.common.logger.Logger
import vv.LastShownUpdate
import zu.AppConfigPreferences

internal class SaveLastAppVersionShownUpdateMeasureAction(
    private val version: LastShownUpdate,
    private val preferences: AppConfigPreferences
) {
    suspend operator fun RequestContext.invoke(): Preferences {
        Logger.debug("Saving LastVersionShownUpdate=$version")
        return preferences.dataStore.edit(SaveLastAppVersionShownUpdateEdit(version))
    }
}
