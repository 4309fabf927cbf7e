package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import unnamed.ServiceContext
import com.telmelia.logging.performance.measureDbQuery

internal class TooltipLocalDataSourceImpl(private val dataStore: DataStore<Preferences>) :
    TooltipLocalDataSource {

    /**
     * Clearing and flag updates each get their own measurement label under the caller's context.
     */
    override suspend fun clear(parentContext: ServiceContext) =
        parentContext.measureDbQuery("TooltipLocalDataSource_clear") { clearQuery() }

    override suspend fun updateTooltipsFlags(parentContext: ServiceContext, flags: TooltipFlags) =
        parentContext.measureDbQuery("TooltipLocalDataSource_updateTooltipsFlags") {
            updateTooltipsFlagsQuery(flags)
        }

    companion object {
        private val newConversationFilterDisplayedKey =
            PreferencesKeys.booleanKey("newConversationFilterDisplayed")

        /**
         * The key text must stay exactly as written, since stored flags are read back only under
         * this same name.
         */
        private val toolFreeNumberVerificationBannerDismissedKey =
            PreferencesKeys.booleanKey(
                "TOOL_FREE_NUMBER_VERIFICATION_IN_PROGRESS_BANNER_DISMISSED",
            )
    }
}
