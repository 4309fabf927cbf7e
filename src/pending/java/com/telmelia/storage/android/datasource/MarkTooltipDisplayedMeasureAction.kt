/*
 * Records that one tooltip has been shown by running MarkTooltipDisplayedPreferences inside a
 * DataStore edit transaction, then returns the updated preferences.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.telmelia.storage.android.dataStore
import com.telmelia.storage.api.TooltipTypeApi
import measure.MeasureAction
import request.RequestContext

class MarkTooltipDisplayedMeasureAction(
    private val action: MeasureAction,
    private val tooltipType: TooltipTypeApi,
) {
    suspend operator fun invoke(requestContext: RequestContext): Preferences {
        // A new MarkTooltipDisplayedPreferences is built on each call, carrying the tooltip type
        // fixed at construction.
        return action.context.dataStore.edit { MarkTooltipDisplayedPreferences(tooltipType).invoke(it) }
    }
}
