@file:JvmName("SearchContactsAndMembersFlows")

package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.domain.implementation.legacy.toModel
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.models.contact.Contact
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.AvatarSource
import unnamed.ContactDataSource
import unnamed.Failure
import unnamed.LogConfig
import unnamed.MemberWithPresenceEntity
import unnamed.ServiceContext
import unnamed.Success
import unnamed.UseCaseContext
import unnamed.displayNameOf

// SearchContactsAndMembersUseCase's flows in source form: the tree's compiled pieces
// (SearchContactsAndMembersFlowLambda, and the member mappings IndexedFlow2/SwitchingFlow over
// QueryArgLambda, whose dispatch kinds stand merged with unrelated ones) wait.

/**
 * The contacts the server finds for [query] (stored on the way), those with a number only, once;
 * a failed fetch gives an empty list (SearchContactsAndMembersFlowLambda's work).
 */
fun contactsByQuery(repository: ContactDataSource, context: UseCaseContext, query: String): Flow<List<AvatarSource>> = flow {
    val contacts = when (val result = (repository as ContactRepositoryImpl).fetchContactsByQuery(context.serviceContext, query)) {
        is Failure -> null
        is Success -> result.value
    }
    // The lambda's "entries" are the contact's numbers (a person row starts a conversation
    // with one of them).
    emit(contacts.orEmpty().filter { contact: Contact -> contact.contactPhoneNumbers.isNotEmpty() })
}

/** The stored members whose name or one of whose numbers matches [query], as participants. */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun membersByNameOrPhoneNumber(localDataSource: AccountLocalDataSourceImpl, serviceContext: ServiceContext, query: String): Flow<List<AvatarSource>> =
    Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.DBQuery,
            "AccountLocalDataSource_observeMembersByNameOrPhoneNumber",
            serviceContext,
            LogConfig(
                LogLevel.DEBUG,
                setOf("db_query_performance"),
                mapOf("query_name" to "AccountLocalDataSource_observeMembersByNameOrPhoneNumber"),
            ),
        ),
    ) {
        localDataSource.roomDatabase.observeState().flatMapLatest { it.memberDao().observeMembersByNameOrPhoneNumber(query) }
    }.map { members -> members.orEmpty().map(MemberWithPresenceEntity::toModel) }

/** The stored members whose name matches [name], as participants (the direct mode's search). */
fun membersByName(accountRepository: AccountRepositoryImpl, serviceContext: ServiceContext, name: String): Flow<List<AvatarSource>> =
    accountRepository.localDataSource.observeMembersByName(serviceContext, name)
        .map { members -> members.orEmpty().map(MemberWithPresenceEntity::toModel) }

/**
 * The order of the merged contacts and members (the tree's comparator stands merged with an
 * unrelated one): by the name a row shows, ignoring case.
 */
val contactsAndMembersOrder: Comparator<Any?> =
    compareBy(String.CASE_INSENSITIVE_ORDER) { participant: Any? -> participant?.let(::displayNameOf).orEmpty() }
