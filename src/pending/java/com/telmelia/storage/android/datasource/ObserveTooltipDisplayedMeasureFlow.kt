/*
 * Streams whether the new-conversation-filter tooltip has been shown, reading the same boolean key
 * that MarkTooltipDisplayedPreferences writes. Each preferences emission from DataStore, passed
 * through FlowBuilders.wrap, is mapped to that flag's value.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.booleanPreferencesKey
import com.telmelia.storage.android.dataStore
import com.telmelia.storage.api.TooltipTypeApi
import flows.FlowBuilders
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import measure.MeasureAction
import request.RequestContext

class ObserveTooltipDisplayedMeasureFlow(
    private val action: MeasureAction,
) : (RequestContext) -> Flow<Boolean> {
    /**
     * The type is fixed here, so this flow never reports on any other tooltip.
     */
    private val tooltipType = TooltipTypeApi.NewConversationFilter

    override fun invoke(requestContext: RequestContext): Flow<Boolean> =
        FlowBuilders.wrap(action.context.dataStore.data).map { preferences ->
            val key = when (tooltipType) {
                TooltipTypeApi.NewConversationFilter -> booleanPreferencesKey("newConversationFilterDisplayed")
            }
            // A missing key means the tooltip was never marked, so the flow emits false; after
            // ClearTooltipMeasureAction runs, it emits false again.
            preferences[key] ?: false
        }
}
