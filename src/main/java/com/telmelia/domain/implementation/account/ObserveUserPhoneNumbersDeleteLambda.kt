/*
 * Reacts to the user's current phone numbers by clearing the stored selected number when the list
 * is empty. It then calls the sync data source's not-accessible-conversation deletion, and runs
 * the communication store's deletion query inside a performance-tracked action. Both steps share
 * the caller's service context.
 */
package com.telmelia.domain.implementation.account

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.room.datasource.DeleteNotAccessiblePhoneConversationsMeasureDbQuery
import unnamed.CommunicationRepository
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.SyncLocalDataSource
import unnamed.UseCaseContext

internal class ObserveUserPhoneNumbersDeleteLambda(
    private val repository: AccountRepositoryImpl,
    private val context: UseCaseContext,
    private val session: SyncLocalDataSource,
    private val dataSource: CommunicationRepository
) {

    /**
     * Only whether the list is empty matters; its elements are never read. Both deletion steps run
     * whether or not the list is empty.
     */
    suspend operator fun invoke(phoneNumbers: List<*>) {
        val serviceContext = context.serviceContext
        // No phone numbers left for the user: clear the stored selection
        if (phoneNumbers.isEmpty()) {
            (repository.localDataSource as AccountLocalDataSourceImpl).deleteSelectedPhoneNumber(serviceContext)
        }

        // Forgets the conversation sync of the numbers no longer accessible.
        session.dataSource.deleteNotAccessiblePhoneConversations(serviceContext)

        // Both casts expect the concrete repository and Room data source. Any other implementation
        // throws ClassCastException here, before the tracked query starts.
        val localDataSource =
            (dataSource as CommunicationRepositoryImpl).localDataSource as CommunicationLocalDataSourceImpl
        // The action is tagged as a DBQuery with the caller's context and a DEBUG log config,
        // whose query_name matches the action name. Inside it, the measuring query object is built
        // on the local data source and invoked.
        Performance.trackAction(
            ServiceContext(
                operation = Operation.DBQuery,
                "CommunicationLocalDataSource_deleteNotAccessiblePhoneConversations",
                serviceContext,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("db_query_performance"),
                    mapOf("query_name" to "CommunicationLocalDataSource_deleteNotAccessiblePhoneConversations")
                )
            ),
        ) { DeleteNotAccessiblePhoneConversationsMeasureDbQuery(localDataSource)() }
    }
}
