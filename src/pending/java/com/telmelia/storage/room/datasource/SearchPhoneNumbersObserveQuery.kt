/*
 * Streams phone-number search results to the receiving collector. It gets a PhoneNumberDao from
 * the database through a class-to-accessor lookup. It then builds a query flow on that DAO's
 * database which runs DispatchingLambda6 with both search strings. Consecutive equal results are
 * dropped, the rest are wrapped in MappedFlow3, and every value that comes out is re-emitted here.
 * The function suspends in emitAll until that flow finishes or fails.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.RelationLoader
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import kotlin.reflect.KClass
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
import unnamed.DispatchingLambda6
import unnamed.MappedFlow3
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.ViewModelHolder
import unnamed.createQueryFlow

// Body of the observeQuery block inlined into AccountLocalDataSourceImpl.searchPhoneNumbersByNameOrNumber.
internal suspend fun FlowCollector<Any?>.searchPhoneNumbersObserveQuery(
    storage: DatabaseProvider,
    database: OpenPhoneDatabase,
    searchQuery: String,
    searchQuery0: String
) {
    // Both strings reach DispatchingLambda6 unchanged, as the first and second arguments in the
    // order they were passed in.
    var searchQuery1 = searchQuery
    var searchQuery2 = searchQuery0
    // The class is fixed, so only the PhoneNumberDao branch of the chain below can match, and dao
    // always comes from database.phoneNumberDao().
    val clazz: KClass<*> = PhoneNumberDao::class
    // Compares the class with each DAO type in turn. The first equal type decides which database
    // accessor supplies the object, and its result is cast to PhoneNumberDao.
    val dao: PhoneNumberDao =
                if (clazz == AccountSettingsRelationLoader::class) {
                    database.accountSettingsRelationLoader() as PhoneNumberDao
                } else if (clazz == RoomStoreHolder::class) {
                    database.roomStoreHolder() as PhoneNumberDao
                } else if (clazz == ConversationDao::class) {
                    database.conversationDao() as PhoneNumberDao
                } else if (clazz == ActivityCommentLoader::class) {
                    database.activityCommentLoader() as PhoneNumberDao
                } else if (clazz == RelationLoader::class) {
                    database.relationLoader() as PhoneNumberDao
                } else if (clazz == RoomDatabaseHolder2::class) {
                    database.roomDatabaseHolder2() as PhoneNumberDao
                } else if (clazz == CallDao::class) {
                    database.callDao() as PhoneNumberDao
                } else if (clazz == DatabaseHolder6::class) {
                    database.databaseHolder6() as PhoneNumberDao
                } else if (clazz == BlockedNumberDao::class) {
                    database.blockedNumberDao() as PhoneNumberDao
                } else if (clazz == StorageHolder::class) {
                    database.storageHolder() as PhoneNumberDao
                } else if (clazz == BatchRelationLoader::class) {
                    database.batchRelationLoader() as PhoneNumberDao
                } else if (clazz == CallFiltersDao::class) {
                    database.callFiltersDao() as PhoneNumberDao
                } else if (clazz == DaoHolder::class) {
                    database.daoHolder() as PhoneNumberDao
                } else if (clazz == ContactDataLoader::class) {
                    database.contactDataLoader() as PhoneNumberDao
                } else if (clazz == RoomDatabaseHolder::class) {
                    database.roomDatabaseHolder() as PhoneNumberDao
                } else if (clazz == RelationBatchLoader::class) {
                    database.relationBatchLoader() as PhoneNumberDao
                } else if (clazz == ConversationFiltersDao::class) {
                    database.conversationFiltersDao() as PhoneNumberDao
                } else if (clazz == ViewModelHolder::class) {
                    database.viewModelHolder() as PhoneNumberDao
                } else if (clazz == PhoneNumberPresenceDao::class) {
                    database.presenceDao() as PhoneNumberDao
                } else if (clazz == ActivityAuthorDao::class) {
                    database.activityAuthorDao() as PhoneNumberDao
                } else if (clazz == PhoneNumberDao::class) {
                    database.phoneNumberDao() as PhoneNumberDao
                } else if (clazz == PendingCacheHolder::class) {
                    database.pendingCacheHolder() as PhoneNumberDao
                } else if (clazz == DatabaseHolder4::class) {
                    database.databaseHolder4() as PhoneNumberDao
                } else if (clazz == RegistrationProfileDao::class) {
                    database.registrationProfileDao() as PhoneNumberDao
                } else if (clazz == ScheduledMessageDao::class) {
                    database.scheduledMessageDao() as PhoneNumberDao
                } else if (clazz == DatabaseHolder3::class) {
                    database.databaseHolder3() as PhoneNumberDao
                } else if (clazz == ActivityTagMapper::class) {
                    database.activityTagMapper() as PhoneNumberDao
                } else if (clazz == ScheduleDao::class) {
                    database.scheduleDao() as PhoneNumberDao
                } else if (clazz == DatabaseCache::class) {
                    database.databaseCache() as PhoneNumberDao
                } else if (clazz == TemplateDao::class) {
                    database.templateDao() as PhoneNumberDao
                } else if (clazz == TollFreeNumberRegistrationDao::class) {
                    database.tollFreeNumberRegistrationDao() as PhoneNumberDao
                } else if (clazz == ContactGroupDao::class) {
                    database.contactGroupDao() as PhoneNumberDao
                } else if (clazz == TransactionProcessorDao::class) {
                    database.transactionProcessorDao() as PhoneNumberDao
                } else if (clazz == AttachmentDao::class) {
                    database.attachmentDao() as PhoneNumberDao
                } else
                    if (clazz == RoomCacheHolder2::class) {
                        database.roomCacheHolder2() as PhoneNumberDao
                    } else if (clazz == DatabaseHolder2::class) {
                        database.databaseHolder2() as PhoneNumberDao
                    } else {
                        // Only reached when the class matches no branch, which cannot happen while
                        // clazz is PhoneNumberDao::class. The message names the requested type.
                        throw IllegalArgumentException(
                            "Not implemented dao mapping for " + PhoneNumberDao::class
                        )
                    }
    // Builds the query flow on the database held by the DAO. The three table names are passed
    // together with the query lambda, and that lambda is given both search strings and the DAO.
    val flow = createQueryFlow(
        dao.db,
        true,
        arrayOf(
            "PhoneNumberUser",
            "PhoneNumberUnreadCount",
            "PhoneNumber"
        ),
        DispatchingLambda6(
            searchQuery1,
            searchQuery2,
            dao,
            22
        )
    )
    // distinctUntilChanged drops a result equal to the one just before it, so the results A, A, B
    // reach MappedFlow3 as A, B.
    val flow2 = MappedFlow3(
        flow.distinctUntilChanged(),
        26
    )
    // Sends each mapped value to this collector in order. An exception thrown by the query or the
    // mapping propagates out of this function.
    emitAll(flow2)
}
