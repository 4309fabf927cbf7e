/*
 * Reads the last shown update's version and title from the preferences data store, one snapshot
 * each, and joins them into a LastShownUpdate.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import com.telmelia.common.logger.Logger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import vv.LastShownUpdate
import zu.AppConfigPreferences

internal class GetLastAppVersionShownUpdateMeasureAction(private val configPreferences: AppConfigPreferences) {
    suspend operator fun RequestContext.invoke(): LastShownUpdate? {
        val lastVersion = configPreferences.dataStore.data.map {
            it[AppConfigPreferences.lastVersionKey]
        }.first()

        val lastTitle = configPreferences.dataStore.data.map {
            it[AppConfigPreferences.lastTitleKey]
        }.first()

        // A version without a title also reaches the warning, since the inner null falls through
        // to the elvis; a stored "12" becomes 12, and a non-numeric string makes toInt throw.
        return lastVersion?.let {
            if (lastTitle != null) LastShownUpdate(lastVersion.toInt(), lastTitle)
            else null
        } ?: run {
            Logger.warn("Last app version that showed the update was not found")
            null
        }
    }

}
