package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import unnamed.ServiceContext
import com.telmelia.logging.performance.measureDbQuery

class TwilioLocalDataSourceImpl(private val dataStore: DataStore<Preferences>) :
    TwilioLocalDataSource {

    /**
     * Clearing and storing the token use separate labels, so each is reported on its own.
     */
    override suspend fun clearVoiceToken(parentContext: ServiceContext) =
        parentContext.measureDbQuery("TwilioLocalDataSource_clearVoiceToken") { clearVoiceTokenQuery() }

    override suspend fun putVoiceToken(parentContext: ServiceContext, token: VoiceToken) =
        parentContext.measureDbQuery("TwilioLocalDataSource_putVoiceToken") {
            putVoiceTokenQuery(token)
        }
}
