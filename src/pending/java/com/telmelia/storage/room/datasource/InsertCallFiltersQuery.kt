/*
 * Stores an account's call-filter settings by turning a CallFiltersEntity into a CallFilter row
 * plus one label entity per label id, then handing both to the call-filters DAO. The function
 * first waits for the database state to emit once and picks a DAO from that snapshot by comparing
 * class objects in a when expression. It then makes a single setCallFilters call. The nullable
 * Unit result tells the caller which path ran: Unit after the write call returns, null on the
 * unmapped-DAO path.
 */
package com.telmelia.storage.room.datasource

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

import kotlinx.coroutines.flow.first

import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentLoader
import unnamed.ActivityTagMapper
import unnamed.AccountSettingsRelationLoader
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.CallFilter
import unnamed.CallFiltersEntity
import unnamed.CallFiltersLabelEntity
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import unnamed.ConversationDao
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder6
import unnamed.DaoHolder
import unnamed.ImageHelper
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.ViewModelHolder

/**
 * Extension on AccountLocalDataSourceImpl so it can read that class's roomDatabase property. The
 * accountId is copied into the filter row and into every label row, so all of them belong to the
 * same account.
 */
internal suspend fun AccountLocalDataSourceImpl.insertCallFiltersQuery(
    accountId: String,
    params: CallFiltersEntity
): Unit? {
    // first() suspends until the observed state emits, then takes that one value. Later emissions
    // do not change the database this call writes to.
    val roomDatabase = roomDatabase.observeState().first()
    // Picks the DAO accessor of the database that matches the requested DAO type
    val dao: CallFiltersDao = when (CallFiltersDao::class) {
        // The when subject is the fixed value CallFiltersDao::class, so each branch compares that
        // class object against its own class literal. Only the CallFiltersDao branch is equal to
        // it, and the branches before it are skipped.
        AccountSettingsRelationLoader::class -> roomDatabase.accountSettingsRelationLoader() as CallFiltersDao

        RoomStoreHolder::class -> roomDatabase.roomStoreHolder() as CallFiltersDao

        ConversationDao::class -> roomDatabase.conversationDao() as CallFiltersDao

        ActivityCommentLoader::class -> roomDatabase.activityCommentLoader() as CallFiltersDao

        RelationLoader::class -> roomDatabase.relationLoader() as CallFiltersDao

        RoomDatabaseHolder2::class -> roomDatabase.roomDatabaseHolder2() as CallFiltersDao

        CallDao::class -> roomDatabase.callDao() as CallFiltersDao

        DatabaseHolder6::class -> roomDatabase.databaseHolder6() as CallFiltersDao

        BlockedNumberDao::class -> roomDatabase.blockedNumberDao() as CallFiltersDao

        StorageHolder::class -> roomDatabase.storageHolder() as CallFiltersDao

        BatchRelationLoader::class -> roomDatabase.batchRelationLoader() as CallFiltersDao

        // No cast here, because this accessor already gives the type that the dao variable needs.
        CallFiltersDao::class -> roomDatabase.callFiltersDao()

        DaoHolder::class -> roomDatabase.daoHolder() as CallFiltersDao

        ContactDataLoader::class -> roomDatabase.contactDataLoader() as CallFiltersDao

        RoomDatabaseHolder::class -> roomDatabase.roomDatabaseHolder() as CallFiltersDao

        RelationBatchLoader::class -> roomDatabase.relationBatchLoader() as CallFiltersDao

        ConversationFiltersDao::class -> roomDatabase.conversationFiltersDao() as CallFiltersDao

        ViewModelHolder::class -> roomDatabase.viewModelHolder() as CallFiltersDao

        PhoneNumberPresenceDao::class -> roomDatabase.phoneNumberPresenceDao() as CallFiltersDao

        ActivityAuthorDao::class -> roomDatabase.activityAuthorDao() as CallFiltersDao

        PhoneNumberDao_Impl::class -> roomDatabase.phoneNumberDao() as CallFiltersDao

        PendingCacheHolder::class -> roomDatabase.pendingCacheHolder() as CallFiltersDao

        DatabaseHolder4::class -> roomDatabase.databaseHolder4() as CallFiltersDao

        RegistrationProfileDao::class -> roomDatabase.registrationProfileDao() as CallFiltersDao

        ScheduledMessageDao::class -> roomDatabase.scheduledMessageDao() as CallFiltersDao

        DatabaseHolder3::class -> roomDatabase.databaseHolder3() as CallFiltersDao

        ActivityTagMapper::class -> roomDatabase.activityTagMapper() as CallFiltersDao

        ScheduleDao::class -> roomDatabase.scheduleDao() as CallFiltersDao

        DatabaseCache::class -> roomDatabase.databaseCache() as CallFiltersDao

        TemplateDao::class -> roomDatabase.templateDao() as CallFiltersDao

        TollFreeNumberRegistrationDao::class -> roomDatabase.tollFreeNumberRegistrationDao() as CallFiltersDao

        ContactGroupDao::class -> roomDatabase.contactGroupDao() as CallFiltersDao

        TransactionProcessorDao::class -> roomDatabase.transactionProcessorDao() as CallFiltersDao

        AttachmentDao::class -> roomDatabase.attachmentDao() as CallFiltersDao

        RoomCacheHolder2::class -> roomDatabase.roomCacheHolder2() as CallFiltersDao

        DatabaseHolder2::class -> roomDatabase.databaseHolder2() as CallFiltersDao

        else -> {
            // This fallback runs only when no branch matches the subject. The code after this call
            // runs only if throwIllegalArgument returns normally.
            ImageHelper.throwIllegalArgument("Not implemented dao mapping for " + CallFiltersDao::class)
            // Returning null, rather than Unit, lets callers tell this path apart from a completed
            // write.
            return null
        }
    }
    // Each flag is copied one-to-one from the entity. The only name change is
    // isHandledByAiAgentActive, which goes to handledByActive. The filter row and the label list
    // are passed together in a single call.
    dao.setCallFilters(
        callFilter = CallFilter(
            accountId = accountId,
            missedActive = params.isMissedActive,
            voicemailActive = params.isVoicemailActive,
            unrespondedActive = params.isUnrespondedActive,
            handledByActive = params.isHandledByAiAgentActive,
            outgoingActive = params.isOutgoingActive,
            incomingActive = params.isIncomingActive,
            anyActive = params.isAnyActive,
            openActive = params.isOpenActive,
            doneActive = params.isDoneActive
        ),
        labels = params.labels.map {
            // Builds one entity per element of params.labels, in the same order. For example,
            // labels ["a", "a", "b"] give three entities, the duplicate included. An empty list
            // still reaches setCallFilters, as an empty labels list.
            CallFiltersLabelEntity(
                accountId = accountId,
                labelId = it
            )
        },
    )
    // Reached only after setCallFilters returns. If that call throws, the exception leaves this
    // function and nothing is returned.
    return Unit
}
