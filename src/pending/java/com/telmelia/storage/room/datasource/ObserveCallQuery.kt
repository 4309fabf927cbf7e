/*
 * Turns one call into a live stream for a collector. invoke takes the call DAO from the given
 * database, builds a Room flow that re-runs a query for callId whenever a listed table changes,
 * pairs each result with the participant state kept in memory for the same call, and passes the
 * de-duplicated pairs through TransformFlow into the collector. Each invoke builds fresh flows,
 * since nothing is stored between calls, and it stays suspended for as long as that pipeline keeps
 * emitting.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.DatabaseExecutor
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.VoiceMessageReadStateDao

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.AccountDaoProxy
import unnamed.AccountSettingsStorage
import unnamed.CallStateFlowTransform
import unnamed.DaoQueryCallable
import unnamed.DataSourceRoom
import unnamed.FtsSyncDao
import unnamed.InternationalNumberDao
import unnamed.LocalDataSourceImpl
import unnamed.MessageFtsSynchronizer
import unnamed.MessageRelationBatchLoader
import unnamed.MessageRepository
import unnamed.MessageRepositoryImpl
import unnamed.MessageSearchStorage
import unnamed.MessageSyncListener
import unnamed.PhoneNumberStorage
import unnamed.PresenceDao_Impl
import unnamed.RoomFlow
import unnamed.RoomMessageIdRepository
import unnamed.RoomMessageRepository
import unnamed.ScheduleDao
import unnamed.ScheduledMessageConfirmationDao
import unnamed.SettingStorage
import unnamed.SmartActionDao_Impl
import unnamed.StorageDao
import unnamed.ThreadDao_Impl
import unnamed.TopicDao
import unnamed.TransformFlow
import unnamed.VoiceMessageDao

/**
 * Bound to one callId and to the ActiveCallStateHolder whose participant cache supplies live
 * state; the rows themselves are read through the database passed to invoke.
 */
class ObserveCallQuery(
    private val databaseProvider: DatabaseProvider,
    private val callId: String,
    private val stateHolder: ActiveCallStateHolder
) {
    /**
     * Being an operator invoke, an instance is called as query(collector, database); an exception
     * from the DAO lookup or from either flow propagates out of this call.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, database: OpenPhoneDatabase) {
        // The when below compares this KClass for equality with each listed type in order; for
        // CallDao::class the match is the CallDao arm, which returns database.callDao(), and every
        // arm casts its getter's result to CallDao.
        val daoClass: KClass<*> = CallDao::class
        // Picks the database getter that matches the requested DAO class
        val callDao: CallDao =
            when (daoClass) {
                // Each arm maps one DAO type to the OpenPhoneDatabase getter of matching name; the
                // first equal KClass decides the result.
                AccountSettingsStorage::class ->
                    database.accountSettingsStorage() as CallDao

                DataSourceRoom::class ->
                    database.dataSourceRoom() as CallDao

                MessageRepository::class ->
                    database.messageRepository() as CallDao

                MessageSearchStorage::class ->
                    database.messageSearchStorage() as CallDao

                DatabaseExecutor::class ->
                    database.databaseExecutor() as CallDao

                LocalDataSourceImpl::class ->
                    database.localDataSource() as CallDao

                StorageDao::class ->
                    database.storageDao() as CallDao

                MessageFtsSynchronizer::class ->
                    database.messageFtsSynchronizer() as CallDao

                BlockedNumberDao::class ->
                    database.blockedNumberDao() as CallDao

                SettingStorage::class ->
                    database.settingStorage() as CallDao

                CallDao::class ->
                    database.callDao() as CallDao

                CallFiltersDao::class ->
                    database.callFiltersDao() as CallDao

                RoomMessageIdRepository::class ->
                    database.roomMessageIdRepository() as CallDao

                ThreadDao_Impl::class ->
                    database.threadDao() as CallDao

                PhoneNumberStorage::class ->
                    database.phoneNumberStorage() as CallDao

                MessageRelationBatchLoader::class ->
                    database.messageRelationBatchLoader() as CallDao

                ConversationFiltersDao::class ->
                    database.conversationFiltersDao() as CallDao

                PresenceDao_Impl::class ->
                    database.presenceDao() as CallDao

                PhoneNumberPresenceDao::class ->
                    database.phoneNumberPresenceDao() as CallDao

                InternationalNumberDao::class ->
                    database.internationalNumberDao() as CallDao

                PhoneNumberDao_Impl::class ->
                    database.phoneNumberDao() as CallDao

                AccountDaoProxy::class ->
                    database.accountDaoProxy() as CallDao

                MessageRepositoryImpl::class ->
                    database.messageRepositoryImpl() as CallDao

                RegistrationProfileDao::class ->
                    database.registrationProfileDao() as CallDao

                ScheduledMessageDao::class ->
                    database.scheduledMessageDao() as CallDao

                MessageSyncListener::class ->
                    database.messageSyncListener() as CallDao

                ScheduledMessageConfirmationDao::class ->
                    database.scheduledMessageConfirmationDao() as CallDao

                ScheduleDao::class ->
                    database.scheduleDao() as CallDao

                SmartActionDao_Impl::class ->
                    database.smartActionDao() as CallDao

                TemplateDao::class ->
                    database.templateDao() as CallDao

                TollFreeNumberRegistrationDao::class ->
                    database.tollFreeNumberRegistrationDao() as CallDao

                TopicDao::class ->
                    database.topicDao() as CallDao

                VoiceMessageReadStateDao::class ->
                    database.voiceMessageReadStateDao() as CallDao

                VoiceMessageDao::class ->
                    database.voiceMessageDao() as CallDao

                RoomMessageRepository::class ->
                    database.roomMessageRepository() as CallDao

                // Last listed type; a class matching none of the arms reaches else, where error()
                // throws IllegalStateException with a message naming CallDao.
                FtsSyncDao::class ->
                    database.ftsSyncDao() as CallDao

                else -> error("Not implemented dao mapping for ${CallDao::class}")
            }
        // Re-runs the query whenever one of these tables changes
        val callFlow =
            RoomFlow.createFlow(
                callDao.db,
                true,
                arrayOf(
                    "PhoneNumberUser",
                    "PhoneNumberUnreadCount",
                    "PhoneNumber",
                    "Presence",
                    "Member",
                    "account_direct_number",
                    "account_settings_pinned_conversation",
                    "account_settings_phone_number",
                    "phone_number_order",
                    "account_settings_preferences",
                    "account_settings_notifications",
                    "account_settings_notifications_work_schedule_items",
                    "Account",
                    "contact_note_media",
                    "contact_note_reaction",
                    "contact_note_active",
                    "contact_item_active",
                    "contact_phone_number",
                    "ActiveContact",
                    "CallParticipant",
                    "CallRoom",
                ),
                DaoQueryCallable(12, callId, callDao),
            )
        // callFlow is built on callDao.db with a DaoQueryCallable that carries callId and callDao.
        // combine emits nothing until both callFlow and the call state flow have produced a value,
        // and afterwards a new pair each time either side emits, using the latest value of the
        // other. distinctUntilChanged compares each pair with the previous one through Pair
        // equality, component by component, so a re-query returning an equal call while the state
        // is unchanged produces no emission.
        val flow =
            callFlow
                .combine(CallStateFlowTransform(stateHolder.participantCache.stateFlow, callId, 0)) { call, callState ->
                    call to callState
                }
                .distinctUntilChanged()
        // emitAll collects the TransformFlow wrapped around the de-duplicated pairs and hands
        // every value it yields to collector in order, suspending while collector handles each
        // one; invoke therefore returns only when that flow completes, and cancelling the calling
        // coroutine ends the collection.
        collector.emitAll(TransformFlow(flow, 22))
    }
}
