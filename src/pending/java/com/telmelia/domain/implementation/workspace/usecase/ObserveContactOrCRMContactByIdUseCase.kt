/*
 * Hands a collector one of two sources: the given contact as a single emission, or else a query
 * over the repository's local data source for the id, measured by PerformanceLogger and wrapped in
 * MappingFlow.
 */
package com.telmelia.domain.implementation.workspace.usecase

import integration.CrmContactQuery
import contact.Contact
import events.CallEvent
import com.telmelia.data.implementation.repository.IntegrationRepositoryImpl
import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.PerformanceLogger
import flowmap.MappingFlow
import logcontext.LogConfig
import logcontext.LogContext

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Logs under a DB-query child of the call event's service context, at INFO with the
 * db_query_performance tag; emitAll suspends until the chosen flow completes, so a present contact
 * returns right after its one value.
 */
suspend fun emitContactOrCrmContact(
    collector: FlowCollector<Any?>,
    contact: Contact?,
    repository: IntegrationRepositoryImpl,
    callEvent: CallEvent,
    id: String
) {
    // Without a contact, observe the locally stored CRM contact with the given id instead
    collector.emitAll(contact?.let { flowOf(it) }
        ?: MappingFlow(
            PerformanceLogger.measureFlow(
                LogContext(
                    ServiceContext.Operation.DBQuery,
                    "IntegrationLocalDataSource_observeCRMContact",
                    callEvent.serviceContext,
                    LogConfig(
                        LogLevel.INFO,
                        setOf("db_query_performance"),
                        mapOf("query_name" to "IntegrationLocalDataSource_observeCRMContact"),
                    )
                ),
                CrmContactQuery(repository.localDataSource, id, 0)
            ),
            5
        )
    )
}
