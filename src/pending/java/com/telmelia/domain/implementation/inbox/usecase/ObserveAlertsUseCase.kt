package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AccountQueryFunction
import unnamed.CommunicationRepository
import unnamed.Contact
import unnamed.ContactQueryFunction
import unnamed.ContactDataSource
import unnamed.ConversationActivity
import unnamed.DeletedMember
import unnamed.FlowUseCase
import unnamed.FlowUseCaseRunner
import unnamed.IndexedFlow
import unnamed.IndexedMapFlow
import unnamed.LogConfig
import unnamed.LogLevelDefaults
import unnamed.MappedAlertsFlow
import unnamed.MappedFlow
import unnamed.ObserveAlertsParams
import unnamed.Permission
import unnamed.ServiceContext
import unnamed.TimeRange
import unnamed.UseCaseContext
import unnamed.toModel

/**
 * Observes alerts filtered by category and paged by limit and offset, then resolves each result
 * through the account, contact and communication repositories.
 */
class ObserveAlertsUseCase(
    val accountRepository: AccountRepositoryImpl,
    val contactRepository: ContactDataSource,
    val communicationRepository: CommunicationRepository,
) : FlowUseCase<ObserveAlertsParams> {

    override fun getRequiredPermissions(): Set<Permission> = emptySet()

    override fun getLogLevel(): LogLevel = LogLevelDefaults.instance.flowLevel

    override fun observe(
        params: ObserveAlertsParams,
        serviceContext: ServiceContext,
    ): Flow<*> {
        return FlowUseCaseRunner.observe(this, params, serviceContext)
    }

    override fun onInvoke(
        context: UseCaseContext,
        params: ObserveAlertsParams
    ): Flow<*> {
        // Categories whose name is null are dropped, so the query only ever receives non-null
        // names.
        val categoryNames = params.categories.mapNotNull { it.name }
        // TimeRange takes the limit first and the offset second.
        val timeRange = TimeRange(params.paging.limit, params.paging.offset)
        // Requires the account repository's local data source to be AccountLocalDataSourceImpl.
        // Any other type fails this cast.
        val localDataSource = accountRepository.localDataSource as AccountLocalDataSourceImpl
        // Wrapping the query logs its timing at DEBUG, tagged db_query_performance and named after
        // the query, under the caller's service context.
        val alerts = Performance.trackFlow(
            ServiceContext(
                Operation.DBQuery,
                "AccountLocalDataSource_observeFilteredAlerts",
                context.serviceContext,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("db_query_performance"),
                    mapOf("query_name" to "AccountLocalDataSource_observeFilteredAlerts"),
                ),
            ),
            AccountQueryFunction(localDataSource, categoryNames, timeRange, 0),
        )
        // distinctUntilChanged stops downstream mapping from running again when the query re-emits
        // an equal result.
        return MappedAlertsFlow(
            MappedFlow(alerts, 2).distinctUntilChanged(),
            contactRepository,
            context,
            accountRepository,
            communicationRepository,
        )
    }

    override fun getName(): String = "ObserveAlertsUseCase"

    override fun getLogAttributes(params: ObserveAlertsParams): Map<String, Any?> = emptyMap()

    companion object {
        @JvmStatic
        suspend fun getAlertById(
            repositories: CommunicationRepository,
            context: UseCaseContext,
            alertId: String?,
        ): ConversationActivity? {
            // A null alertId returns null without querying. Otherwise only the first emission is
            // used, and a flow that completes empty gives null.
            return alertId?.let {
                val localDataSource =
                    (repositories as CommunicationRepositoryImpl).localDataSource as CommunicationLocalDataSourceImpl
                IndexedMapFlow(localDataSource.observeActivity(context.serviceContext, it), 22)
                    .firstOrNull() as ConversationActivity?
            }
        }

        // Resolves a sender in a fixed order: org member, then system user, then contact. The
        // first match wins, so an address that is both a member and a contact yields the member.
        @JvmStatic
        suspend fun getSender(
            accountRepository: AccountRepositoryImpl,
            context: UseCaseContext,
            contactRepository: ContactDataSource,
            senderAddress: String?,
        ): Any? {
            // A null address gives null, not a DeletedMember.
            if (senderAddress == null) return null

            // First check if sender is an org member
            val orgMember = accountRepository.observeMemberWithPresenceByUserId(context.serviceContext, senderAddress).firstOrNull()
            if (orgMember != null) return orgMember.toModel()

            // Then check if it is a system user
            val systemUser = accountRepository.observeSystemUser(context.serviceContext, senderAddress).firstOrNull()
            if (systemUser != null) return systemUser

            // Finally, check if it is a contact
            val localDataSource =
                (contactRepository as ContactRepositoryImpl).localDataSource as ContactLocalDataSourceImpl
            val contacts = Performance.trackFlow(
                ServiceContext(
                    Operation.DBQuery,
                    "ContactLocalDataSource_observeContactByUserId",
                    context.serviceContext,
                    LogConfig(
                        LogLevel.DEBUG,
                        setOf("db_query_performance"),
                        mapOf("query_name" to "ContactLocalDataSource_observeContactByUserId"),
                    ),
                ),
                ContactQueryFunction(localDataSource, senderAddress, 1),
            )
            // Only the first emission of the contact lookup is read.
            val contact = IndexedFlow(contacts, 16).firstOrNull() as Contact?
            if (contact != null) return contact

            // When no lookup matches, any non-null address still yields a sender, wrapped as
            // DeletedMember.
            return DeletedMember(senderAddress)
        }
    }
}
