/*
 * Builds a snippet query stream for a search text and a filter, and pushes its results into a
 * caller's flow collector. When invoked with a collector and an open database, it chooses a DAO
 * object from the database, builds a flow over the "snippet" table from the search text, the
 * filter's label and that DAO, drops consecutive duplicate results, maps the flow, and forwards
 * every value to the collector. The search text and filter are fixed at construction, so each
 * instance always runs the same query.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.RelationLoader
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.AccountSettingsRelationLoader
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentLoader
import unnamed.ActivityTagMapper
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import unnamed.ConversationDao
import unnamed.DaoHolder
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder6
import unnamed.ImageHelper
import unnamed.LocalStorageDao
import unnamed.MappedFlow4
import unnamed.PendingCacheHolder
import unnamed.QueryLambda
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.ScheduleDao
import unnamed.SnippetDao
import unnamed.SnippetFilter
import unnamed.ViewModelHolder
import unnamed.collectAsFlowState

/**
 * Holds one search request, the text and the filter, so that invoking the instance with a
 * collector and a database starts the query. The owner is stored but is not used in the code
 * shown.
 */
class SnippetsFilteredQuery(
    private val owner: DatabaseProvider,
    private val searchText: String,
    private val filter: SnippetFilter,
) {
    /**
     * Suspends until the mapped snippet flow stops, because emitAll forwards every value into the
     * collector before it returns. The database must already be open, since the DAO and its
     * roomDatabase come from it.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        database: OpenPhoneDatabase,
    ) {
        // Picks the DAO instance matching the requested DAO class
        val dao: DatabaseHolder3 = when (DatabaseHolder3::class) {
            // The when subject is always DatabaseHolder3::class, so the result is the first branch
            // whose class equals it, checked in order from this branch down. Every other branch
            // casts its DAO to DatabaseHolder3, and that cast would throw if the object were not
            // one.
            AccountSettingsRelationLoader::class -> database.accountSettingsRelationLoader() as DatabaseHolder3
            ActivityAuthorDao::class -> database.activityAuthorDao() as DatabaseHolder3
            DatabaseHolder3::class -> database.databaseHolder3()
            ActivityTagMapper::class -> database.activityTagMapper() as DatabaseHolder3
            DatabaseHolder4::class -> database.databaseHolder4() as DatabaseHolder3
            DatabaseHolder6::class -> database.databaseHolder6() as DatabaseHolder3
            DatabaseCache::class -> database.databaseCache() as DatabaseHolder3
            BatchRelationLoader::class -> database.batchRelationLoader() as DatabaseHolder3
            BlockedNumberDao::class -> database.blockedNumberDao() as DatabaseHolder3
            CallDao::class -> database.callDao() as DatabaseHolder3
            CallFiltersDao::class -> database.callFiltersDao() as DatabaseHolder3
            ContactDataLoader::class -> database.contactDataLoader() as DatabaseHolder3
            ContactGroupDao::class -> database.contactGroupDao() as DatabaseHolder3
            ConversationDao::class -> database.conversationDao() as DatabaseHolder3
            ConversationFiltersDao::class -> database.conversationFiltersDao() as DatabaseHolder3
            DaoHolder::class -> database.daoHolder() as DatabaseHolder3
            AttachmentDao::class -> database.attachmentDao() as DatabaseHolder3
            ActivityCommentLoader::class -> database.activityCommentLoader() as DatabaseHolder3
            RegistrationProfileDao::class -> database.registrationProfileDao() as DatabaseHolder3
            ScheduleDao::class -> database.scheduleDao() as DatabaseHolder3
            ScheduledMessageDao::class -> database.scheduledMessageDao() as DatabaseHolder3
            SnippetDao::class -> database.snippetDao() as DatabaseHolder3
            PendingCacheHolder::class -> database.pendingCacheHolder() as DatabaseHolder3
            TemplateDao::class -> database.templateDao() as DatabaseHolder3
            TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao() as DatabaseHolder3
            RoomDatabaseHolder::class -> database.roomDatabaseHolder() as DatabaseHolder3
            RoomDatabaseHolder2::class -> database.roomDatabaseHolder2() as DatabaseHolder3
            RoomCacheHolder2::class -> database.roomCacheHolder2() as DatabaseHolder3
            RelationBatchLoader::class -> database.relationBatchLoader() as DatabaseHolder3
            RelationLoader::class -> database.relationLoader() as DatabaseHolder3
            PhoneNumberDao_Impl::class -> database.phoneNumberDaoImpl() as DatabaseHolder3
            PhoneNumberPresenceDao::class -> database.phoneNumberPresenceDao() as DatabaseHolder3
            ViewModelHolder::class -> database.viewModelHolder() as DatabaseHolder3
            TransactionProcessorDao::class -> database.transactionProcessorDao() as DatabaseHolder3
            DatabaseHolder2::class -> database.databaseHolder2() as DatabaseHolder3
            // If no branch matches, the else below goes to ImageHelper.throwIllegalArgument, and
            // its message names the class it could not map.
            LocalStorageDao::class -> database.localStorageDao() as DatabaseHolder3
            else -> ImageHelper.throwIllegalArgument("Not implemented dao mapping for ${DatabaseHolder3::class}")
        }
        // Only the filter's label goes into the query, so two filters with the same label give the
        // same results.
        val label = filter.label
        // The query lambda captures the search text, the label and the DAO, and its last argument
        // is passed as given. The table list names only "snippet", the table this query watches.
        // distinctUntilChanged drops a result that equals the one just before it, so a repeated
        // query that returns the same list reaches the collector only once.
        val snippets = collectAsFlowState(
            dao.roomDatabase,
            false,
            arrayOf("snippet"),
            QueryLambda(searchText, label, dao, 4)
        ).distinctUntilChanged()
        // MappedFlow4 wraps the deduplicated flow with a selector of 18, and emitAll sends each
        // mapped value to the collector in order.
        collector.emitAll(MappedFlow4(snippets, 18))
    }
}
