/*
 * Observes call label data for a fixed pair of ids and forwards it into a caller-supplied
 * FlowCollector. The two ids are captured at construction. Each invoke call takes an open
 * OpenPhoneDatabase and looks up the call label DAO in a class-keyed table of DAO accessors. It
 * then builds a flow from that DAO's db, the "call_label" table name and the two ids, and emits
 * everything from a mapped view of that flow into the collector.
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
import kotlinx.coroutines.flow.emitAll
import kotlin.reflect.KClass
import unnamed.AccountSettingsRelationLoader
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentLoader
import unnamed.ActivityTagMapper
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.CallLabelDao
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import unnamed.ConversationDao
import unnamed.DaoHolder
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder6
import unnamed.MappedFlow2
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StringPairLambda
import unnamed.ViewModelHolder
import unnamed.collectAsFlowState

/**
 * The ids are fixed per instance, so every invoke uses the same pair, whichever collector and
 * database are passed.
 */
internal class ObserveCallLabelsQuery(
    private val databaseProvider: DatabaseProvider,
    private val firstId: String,
    private val secondId: String
) {

    /**
     * Values reach the collector in the order the mapped flow produces them, and any exception
     * from that flow propagates out of this call.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, database: OpenPhoneDatabase) {
        // Resolves the DAO for the requested type from the database
        val daoClass: KClass<*> = CallLabelDao::class
        // Each branch compares the requested KClass with one DAO type and calls the matching
        // accessor on database. Because daoClass is fixed to CallLabelDao::class, the lookup lands
        // on the callLabelDao() branch. The trailing cast to CallLabelDao relies on that pairing:
        // changing daoClass to a type whose accessor returns something else would throw
        // ClassCastException at runtime.
        val dao = when (daoClass) {
            AccountSettingsRelationLoader::class -> database.accountSettingsRelationLoader()
            RoomStoreHolder::class -> database.roomStoreHolder()
            ConversationDao::class -> database.conversationDao()
            ActivityCommentLoader::class -> database.activityCommentLoader()
            RelationLoader::class -> database.relationLoader()
            RoomDatabaseHolder2::class ->  database.roomDatabaseHolder2()
            CallDao::class -> database.callDao()
            DatabaseHolder6::class -> database.databaseHolder6()
            BlockedNumberDao::class -> database.blockedNumberDao()
            // This is the branch the fixed key above selects.
            CallLabelDao::class -> database.callLabelDao()
            BatchRelationLoader::class -> database.batchRelationLoader()
            CallFiltersDao::class -> database.callFiltersDao()
            DaoHolder::class -> database.daoHolder()
            ContactDataLoader::class -> database.contactDataLoader()
            RoomDatabaseHolder::class -> database.roomDatabaseHolder()
            RelationBatchLoader::class -> database.relationBatchLoader()
            ConversationFiltersDao::class -> database.conversationFiltersDao()
            ViewModelHolder::class -> database.viewModelHolder()
            PhoneNumberPresenceDao::class -> database.phoneNumberPresenceDao()
            ActivityAuthorDao::class -> database.activityAuthorDao()
            PhoneNumberDao_Impl::class -> database.phoneNumberDao()
            PendingCacheHolder::class -> database.pendingCacheHolder()
            DatabaseHolder4::class -> database.databaseHolder4()
            RegistrationProfileDao::class -> database.registrationProfileDao()
            ScheduledMessageDao::class -> database.scheduledMessageDao()
            DatabaseHolder3::class -> database.databaseHolder3()
            ActivityTagMapper::class -> database.activityTagMapper()
            ScheduleDao::class -> database.scheduleDao()
            DatabaseCache::class -> database.databaseCache()
            TemplateDao::class -> database.templateDao()
            TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao()
            ContactGroupDao::class -> database.contactGroupDao()
            TransactionProcessorDao::class -> database.transactionProcessorDao()
            AttachmentDao::class -> database.attachmentDao()
            RoomCacheHolder2::class -> database.roomCacheHolder2()
            // A key with no branch here falls through to the else case, which throws
            // IllegalArgumentException.
            DatabaseHolder2::class -> database.databaseHolder2()
            else -> throw IllegalArgumentException("Not implemented dao mapping for ${CallLabelDao::class}")
        } as CallLabelDao
        // The source flow is built from the resolved DAO's db, the false flag, a one-element
        // table-name array holding "call_label", and a StringPairLambda that carries firstId and
        // secondId.
        val flow = collectAsFlowState(
            dao.db,
            false,
            arrayOf("call_label"),
            StringPairLambda(firstId, secondId, 1)
        )
        // emitAll returns only when the wrapped flow completes. A flow that never completes keeps
        // this call suspended until the calling coroutine is cancelled.
        collector.emitAll(MappedFlow2(flow, 3))
    }

}
