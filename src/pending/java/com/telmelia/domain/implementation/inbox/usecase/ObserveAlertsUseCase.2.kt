/*
 * Resolves an alert's activity and sender for display. getAlertById takes the first value of the
 * local activity flow for an id. getSender tries org members, then system users, then contacts,
 * and falls back to a DeletedMember. Each lookup reads only the first emission of its flow, so it
 * returns a snapshot rather than live updates. Both functions cast repositories to concrete
 * implementations to reach their local data sources.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import kotlinx.coroutines.flow.firstOrNull
import unnamed.CommunicationRepository
import unnamed.Contact
import unnamed.ContactQueryFunction
import unnamed.ContactDataSource
import unnamed.ConversationActivity
import unnamed.DeletedMember
import unnamed.IndexedFlow
import unnamed.IndexedMapFlow
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.UseCaseContext
import unnamed.toModel

/*
 * ObserveAlertsUseCase's companion: the lookups that resolve an alert's activity and sender for
 * the alert list's display items (AlertListMapper). They wait with that mapping, outside the
 * build, and go back into the class once it compiles.
 */
        suspend fun getAlertById(
            repositories: CommunicationRepository,
            context: UseCaseContext,
            alertId: String?,
        ): ConversationActivity? {
            // A null id returns null without touching the data source.
            return alertId?.let {
                val localDataSource =
                    (repositories as CommunicationRepositoryImpl).localDataSource as CommunicationLocalDataSourceImpl
                // firstOrNull yields null if the wrapped flow completes without emitting.
                IndexedMapFlow(localDataSource.observeActivity(context.serviceContext, it), 22)
                    .firstOrNull() as ConversationActivity?
            }
        }

        /**
         * Returns different types depending on which lookup matches: a member model, a system
         * user, a Contact or a DeletedMember. It returns null only for a null address.
         */
        suspend fun getSender(
            accountRepository: AccountRepositoryImpl,
            context: UseCaseContext,
            contactRepository: ContactDataSource,
            senderAddress: String?,
        ): Any? {
            if (senderAddress == null) return null

            // First check if sender is an org member
            val orgMember = accountRepository.observeMemberWithPresenceByUserId(context.serviceContext, senderAddress).firstOrNull()
            // The order of the lookups decides precedence: an address that matches both an org
            // member and a contact resolves as the member.
            if (orgMember != null) return orgMember.toModel()

            // Then check if it is a system user
            val systemUser = accountRepository.observeSystemUser(context.serviceContext, senderAddress).firstOrNull()
            if (systemUser != null) return systemUser

            // Finally, check if it is a contact
            val localDataSource =
                (contactRepository as ContactRepositoryImpl).localDataSource as ContactLocalDataSourceImpl
            // Wraps the contact query in a DBQuery service context under the caller's context,
            // logged at DEBUG with the db_query_performance tag and the query name.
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
            val contact = IndexedFlow(contacts, 16).firstOrNull() as Contact?
            if (contact != null) return contact

            // When no lookup matches, the address is kept in a DeletedMember, so any non-null
            // address still gets a non-null sender.
            return DeletedMember(senderAddress)
        }
