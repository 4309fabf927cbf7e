/*
 * Reads voicemail data as a flow for one query argument and forwards it to a flow collector.
 * invoke receives the database as its second argument and picks a loader out of it through a type
 * match on a class literal. It then builds a flow from that loader's db, the name "voicemail" and
 * a QueryLambda wrapping queryArgument. That flow is deduplicated, stripped of nulls and wrapped
 * in MappedFlow3, and all of its values are emitted into the given collector. The call therefore
 * stays suspended for as long as that flow keeps running.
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
import kotlinx.coroutines.flow.filterNotNull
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
import unnamed.MappedFlow3
import unnamed.PendingCacheHolder
import unnamed.QueryLambda
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.StringBuilders
import unnamed.ViewModelHolder
import unnamed.collectAsFlowState
import kotlin.reflect.KClass

/**
 * The class is itself a suspend function of a collector and a value, so an instance can be passed
 * wherever such a two-argument suspend block is taken. queryArgument is fixed at construction and
 * reused on every invoke.
 */
class ObserveVoicemailQuery(
    val roomDatabase: DatabaseProvider,
    val queryArgument: String,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Each call builds a fresh flow and caches nothing between calls, so invoking twice yields two
     * independent flows.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, someObject: Any?) {
        // The second argument must be an OpenPhoneDatabase. Any other value, or null, throws here
        // before any flow is built.
        val database = someObject as OpenPhoneDatabase
        // Picks the DAO getter matching the requested DAO type.
        val daoClass: KClass<*> = AccountSettingsRelationLoader::class
        // Branches are tested top to bottom by class equality, not by subtyping. Because daoClass
        // is AccountSettingsRelationLoader::class, the match lands on the branch that calls e0().
        // Every branch casts its getter's result to AccountSettingsRelationLoader, so whatever the
        // chosen getter returns must be of that type.
        val voicemailDao = when (daoClass) {
            ContactGroupDao::class -> {
                database.v() as AccountSettingsRelationLoader
            }

            RoomStoreHolder::class -> {
                database.N() as AccountSettingsRelationLoader
            }

            ConversationDao::class -> {
                database.w() as AccountSettingsRelationLoader
            }

            ActivityCommentLoader::class -> {
                database.x() as AccountSettingsRelationLoader
            }

            RelationLoader::class -> {
                database.y() as AccountSettingsRelationLoader
            }

            RoomDatabaseHolder2::class -> {
                database.A() as AccountSettingsRelationLoader
            }

            CallDao::class -> {
                database.z() as AccountSettingsRelationLoader
            }

            DatabaseHolder6::class -> {
                database.B() as AccountSettingsRelationLoader
            }

            BlockedNumberDao::class -> {
                database.blockedNumberDao() as AccountSettingsRelationLoader
            }

            StorageHolder::class -> {
                database.F() as AccountSettingsRelationLoader
            }

            BatchRelationLoader::class -> {
                database.D() as AccountSettingsRelationLoader
            }

            CallFiltersDao::class -> {
                database.callFiltersDao() as AccountSettingsRelationLoader
            }

            DaoHolder::class -> {
                database.G() as AccountSettingsRelationLoader
            }

            ContactDataLoader::class -> {
                database.H() as AccountSettingsRelationLoader
            }

            RoomDatabaseHolder::class -> {
                database.I() as AccountSettingsRelationLoader
            }

            RelationBatchLoader::class -> {
                database.K() as AccountSettingsRelationLoader
            }

            ConversationFiltersDao::class -> {
                database.conversationFiltersDao() as AccountSettingsRelationLoader
            }

            ViewModelHolder::class -> {
                database.M() as AccountSettingsRelationLoader
            }

            PhoneNumberPresenceDao::class -> {
                database.O() as AccountSettingsRelationLoader
            }

            ActivityAuthorDao::class -> {
                database.P() as AccountSettingsRelationLoader
            }

            PhoneNumberDao_Impl::class -> {
                database.phoneNumberDaoImpl() as AccountSettingsRelationLoader
            }

            PendingCacheHolder::class -> {
                database.S() as AccountSettingsRelationLoader
            }

            DatabaseHolder4::class -> {
                database.T() as AccountSettingsRelationLoader
            }

            RegistrationProfileDao::class -> {
                database.registrationProfileDao() as AccountSettingsRelationLoader
            }

            ScheduledMessageDao::class -> {
                database.scheduledMessageDao() as AccountSettingsRelationLoader
            }

            DatabaseHolder3::class -> {
                database.W() as AccountSettingsRelationLoader
            }

            ActivityTagMapper::class -> {
                database.Y() as AccountSettingsRelationLoader
            }

            ScheduleDao::class -> {
                database.X() as AccountSettingsRelationLoader
            }

            DatabaseCache::class -> {
                database.Z() as AccountSettingsRelationLoader
            }

            TemplateDao::class -> {
                database.templateDao() as AccountSettingsRelationLoader
            }

            TollFreeNumberRegistrationDao::class -> {
                database.tollFreeNumberRegistrationDao() as AccountSettingsRelationLoader
            }

            AccountSettingsRelationLoader::class -> {
                database.e0() as AccountSettingsRelationLoader
            }

            TransactionProcessorDao::class -> {
                database.transactionProcessorDao() as AccountSettingsRelationLoader
            }

            AttachmentDao::class -> {
                database.a0() as AccountSettingsRelationLoader
            }

            RoomCacheHolder2::class -> {
                database.J() as AccountSettingsRelationLoader
            }

            DatabaseHolder2::class -> {
                database.R() as AccountSettingsRelationLoader
            }

            else -> {
                // Reached only when no class literal matches. It reports the unmatched class by
                // name, and the return then leaves invoke without emitting anything.
                StringBuilders.throwIllegalStateMessage("Not implemented dao mapping for " + AccountSettingsRelationLoader::class)
                return
            }
        }
        // Built from the loader's db, a false flag, the single name "voicemail" and a QueryLambda
        // carrying queryArgument. distinctUntilChanged runs before filterNotNull, so the order
        // matters: upstream values A, null, A pass the first step unchanged and reach the
        // collector as A, A. Only back-to-back equal values, such as A, A, collapse to one.
        val vmFlow = collectAsFlowState(
            voicemailDao.db,
            false,
            arrayOf("voicemail"),
            QueryLambda(queryArgument, 20)
        ).distinctUntilChanged().filterNotNull()

        // emitAll collects the whole wrapped flow into collector, so this call suspends until that
        // flow ends or the coroutine is cancelled. The 24 is passed to MappedFlow3 unchanged.
        collector.emitAll(MappedFlow3(vmFlow, 24))
    }
}
