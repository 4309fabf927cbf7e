/*
 * Streams the result of a MemberQuery for one userId into a FlowCollector supplied by the caller.
 * invoke first picks the MemberDao out of the database. It then builds a flow over the Presence,
 * PhoneNumberUser, PhoneNumber and member tables through collectAsFlowState and drops consecutive
 * repeats. Finally it wraps that flow in MappedFlow3 and forwards everything with emitAll. The two
 * continuation classes alongside hold the suspended state of MappedFlow3.collect and
 * MappingFlowCollector5.emit.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.MemberDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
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
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder6
import unnamed.DaoHolder
import unnamed.MappedFlow3
import unnamed.MemberQuery
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.ViewModelHolder
import unnamed.StringBuilders
import unnamed.collectAsFlowState

/**
 * Implements a suspending function type, so an instance can be passed wherever a suspend
 * (FlowCollector, OpenPhoneDatabase) -> Unit lambda is expected; userId is fixed at construction
 * and used by every invocation.
 */
class ObserveMemberWithPresenceQuery(
    private val queryHelper: DatabaseProvider,
    private val userId: String
) : suspend (FlowCollector<Any?>, OpenPhoneDatabase) -> Unit {

    /**
     * Each call resolves the DAO afresh from the database argument, so one instance can serve
     * different databases; nothing is kept between calls.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, database: OpenPhoneDatabase) {
        // Looks up the MemberDao instance among the database's DAO getters.
        val daoClass: KClass<*> = MemberDao::class
        val daoResult: MemberDao
        // Comparison is by KClass equality, and each branch casts its getter's return value to
        // MemberDao; if a matched getter returned another type, the cast would throw
        // ClassCastException.
        if (daoClass == AccountSettingsRelationLoader::class) {
            daoResult = database.accountSettingsRelationLoader() as MemberDao
        } else if (daoClass == RoomStoreHolder::class) {
            daoResult = database.roomStoreHolder() as MemberDao
        } else if (daoClass == ConversationDao::class) {
            daoResult = database.conversationDao() as MemberDao
        } else if (daoClass == ActivityCommentLoader::class) {
            daoResult = database.activityCommentLoader() as MemberDao
        } else if (daoClass == RelationLoader::class) {
            daoResult = database.relationLoader() as MemberDao
        } else if (daoClass == RoomDatabaseHolder2::class) {
            daoResult = database.roomDatabaseHolder2() as MemberDao
        } else if (daoClass == CallDao::class) {
            daoResult = database.callDao() as MemberDao
        } else if (daoClass == DatabaseHolder6::class) {
            daoResult = database.databaseHolder6() as MemberDao
        } else if (daoClass == BlockedNumberDao::class) {
            daoResult = database.blockedNumberDao() as MemberDao
        } else if (daoClass == StorageHolder::class) {
            daoResult = database.storageHolder() as MemberDao
        } else if (daoClass == BatchRelationLoader::class) {
            daoResult = database.batchRelationLoader() as MemberDao
        } else if (daoClass == CallFiltersDao::class) {
            daoResult = database.callFiltersDao() as MemberDao
        } else if (daoClass == DaoHolder::class) {
            daoResult = database.daoHolder() as MemberDao
        } else if (daoClass == ContactDataLoader::class) {
            daoResult = database.contactDataLoader() as MemberDao
        } else if (daoClass == RoomDatabaseHolder::class) {
            daoResult = database.roomDatabaseHolder() as MemberDao
        } else if (daoClass == RelationBatchLoader::class) {
            daoResult = database.relationBatchLoader() as MemberDao
        } else if (daoClass == ConversationFiltersDao::class) {
            daoResult = database.conversationFiltersDao() as MemberDao
        } else if (daoClass == ViewModelHolder::class) {
            daoResult = database.viewModelHolder() as MemberDao
        } else if (daoClass == MemberDao::class) {
            // For daoClass == MemberDao::class this branch matches unless an earlier class
            // compares equal, and it reads the memberDao() getter.
            daoResult = database.memberDao() as MemberDao
        } else if (daoClass == ActivityAuthorDao::class) {
            daoResult = database.activityAuthorDao() as MemberDao
        } else if (daoClass == PhoneNumberDao_Impl::class) {
            daoResult = database.phoneNumberDao() as MemberDao
        } else if (daoClass == PendingCacheHolder::class) {
            daoResult = database.pendingCacheHolder() as MemberDao
        } else if (daoClass == DatabaseHolder4::class) {
            daoResult = database.databaseHolder4() as MemberDao
        } else if (daoClass == RegistrationProfileDao::class) {
            daoResult = database.registrationProfileDao() as MemberDao
        } else if (daoClass == ScheduledMessageDao::class) {
            daoResult = database.scheduledMessageDao() as MemberDao
        } else if (daoClass == DatabaseHolder3::class) {
            daoResult = database.databaseHolder3() as MemberDao
        } else if (daoClass == ActivityTagMapper::class) {
            daoResult = database.activityTagMapper() as MemberDao
        } else if (daoClass == ScheduleDao::class) {
            daoResult = database.scheduleDao() as MemberDao
        } else if (daoClass == DatabaseCache::class) {
            daoResult = database.databaseCache() as MemberDao
        } else if (daoClass == TemplateDao::class) {
            daoResult = database.templateDao() as MemberDao
        } else if (daoClass == TollFreeNumberRegistrationDao::class) {
            daoResult = database.tollFreeNumberRegistrationDao() as MemberDao
        } else if (daoClass == ContactGroupDao::class) {
            daoResult = database.contactGroupDao() as MemberDao
        } else if (daoClass == TransactionProcessorDao::class) {
            daoResult = database.transactionProcessorDao() as MemberDao
        } else if (daoClass == AttachmentDao::class) {
            daoResult = database.attachmentDao() as MemberDao
        } else if (daoClass == RoomCacheHolder2::class) {
            daoResult = database.roomCacheHolder2() as MemberDao
        } else if (daoClass == DatabaseHolder2::class) {
            daoResult = database.databaseHolder2() as MemberDao
        } else {
            StringBuilders.throwIllegalArgument("Not implemented dao mapping for " + MemberDao::class)
            // The return ends invoke without emitting anything if throwIllegalArgument comes back,
            // and it keeps daoResult definitely assigned for the code below.
            return
        }
        // Built once per invoke; daoResult also supplies the database that is handed to
        // collectAsFlowState below.
        val memberQuery = MemberQuery(userId, daoResult, 5)
        // distinctUntilChanged drops any value equal to the one just before it. If the query
        // yields A, A, B, downstream sees A, B; equality uses equals on the emitted objects.
        val flow = collectAsFlowState(
            daoResult.database,
            true,
            arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member"),
            memberQuery
        ).distinctUntilChanged()
        // emitAll collects MappedFlow3 and passes each of its values to collector, so invoke
        // suspends until that flow completes or the coroutine is cancelled.
        collector.emitAll(MappedFlow3(flow, 10))
    }
}
