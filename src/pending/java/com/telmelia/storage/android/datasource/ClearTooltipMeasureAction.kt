/*
 * Wipes the stored preferences by running ClearTooltipPreferences inside a DataStore edit
 * transaction and returning the snapshot that results.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.telmelia.storage.android.dataStore
import measure.MeasureAction
import request.RequestContext

class ClearTooltipMeasureAction(
    private val action: MeasureAction,
) {
    suspend operator fun invoke(requestContext: RequestContext): Preferences {
        // Because clear() runs on the whole edit snapshot, it removes every key in this store, not
        // only the tooltip flags.
        return action.context.dataStore.edit { ClearTooltipPreferences().invoke(it) }
    }
}
