/*
 * Deletes a voicemail from local storage and times the work as a database query. invoke builds a
 * child ServiceContext under the injected one, tagged for database query performance at DEBUG
 * level. It passes that context and a DeleteVoicemailDbQuery action to Performance.trackAction.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import com.telmelia.storage.room.datasource.DeleteVoicemailDbQuery
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.VoicemailApiEntity

internal class DeleteVoicemailPersist(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext
) {
    suspend operator fun invoke(voicemail: VoicemailApiEntity) {
        // This cast requires the repository's local data source to be an
        // AccountLocalDataSourceImpl; any other implementation makes it throw ClassCastException.
        val localDataSource = repository.localDataSource as AccountLocalDataSourceImpl
        Performance.trackAction(
            serviceContext = ServiceContext(
                operation = Operation.DBQuery,
                name = "AccountLocalDataSource_deleteVoicemail",
                parent = serviceContext,
                logConfig = LogConfig(
                    logLevel = LogLevel.DEBUG,
                    tags = setOf("db_query_performance"),
                    mapOf("query_name" to "AccountLocalDataSource_deleteVoicemail")
                )
            ),
            action = DeleteVoicemailDbQuery(localDataSource, voicemail)
        )
    }
}
