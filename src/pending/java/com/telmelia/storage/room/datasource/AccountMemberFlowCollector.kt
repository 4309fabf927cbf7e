/*
 * Streams values produced through a MemberLoader from the Room database into the calling flow
 * collector. emitAccountMembers first resolves a DAO by matching a fixed class reference against a
 * run of DAO types. It then wraps that DAO in a MemberLoader and hands the DAO's database, five
 * name strings and the loader to collectAsFlowState. The resulting flow drops repeated consecutive
 * values and nulls, and is forwarded with emitAll, so the call suspends for as long as that flow
 * keeps producing.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.AccountSettingsDb
import com.telmelia.storage.room.dao.ActivityTagMapEntity
import com.telmelia.storage.room.dao.BatchEntity
import com.telmelia.storage.room.dao.BlockedNumberDbEntity
import com.telmelia.storage.room.dao.ConversationFilter
import com.telmelia.storage.room.dao.ConversationStateDb
import com.telmelia.storage.room.dao.OriginAddress
import com.telmelia.storage.room.dao.PhoneNumberDao
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.ProjectId
import com.telmelia.storage.room.dao.RoomWrapperWithConversation
import com.telmelia.storage.room.dao.ScheduledMessageDraftEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

import unnamed.ActivityDraftEntity
import unnamed.ActivityFilterType
import unnamed.ActivityWithConversation
import unnamed.AppLanguage
import unnamed.CallEntityWithUserDetails
import unnamed.ConversationReadPoint
import unnamed.DbCallOrchestrator
import unnamed.FirestoreDynamicLinkData
import unnamed.HeavyEffectUiConfig
import unnamed.MemberEntity
import unnamed.MemberLoader
import unnamed.MessageEntity
import unnamed.MessageStatusEntity
import unnamed.MessageTagMapEntity
import unnamed.OrderSortOption
import unnamed.PathSerializer
import unnamed.RegistrationStatusEntity
import unnamed.ResourceUri
import unnamed.RoomWrapperWithResources
import unnamed.StreamTokenWithUserDetails
import unnamed.SubscriptionInfoEntity
import unnamed.SyncChecksum
import unnamed.SyncStatus
import unnamed.TimestampedFlow
import unnamed.UserDevice
import unnamed.collectAsFlowState

/**
 * Written as an extension on FlowCollector<Any?> so it can run inside a flow builder; everything
 * it emits comes from resultFlow, and nothing is emitted before collectAsFlowState's flow produces
 * its first non-null value.
 */
suspend fun FlowCollector<Any?>.emitAccountMembers(
    userDatabase: OpenPhoneDatabase,
    fullName: DatabaseProvider
) {
    // Resolves the DAO instance of the requested DAO type from the database.
    val daoAbstract: PhoneNumberPresenceDao = when (PhoneNumberPresenceDao::class) {
        // The when arms are tested top to bottom, and the first class equal to the subject wins;
        // because the subject is the constant PhoneNumberPresenceDao::class, the selected accessor
        // is the same on every call. Each accessor's result is cast to PhoneNumberPresenceDao, and
        // a cast that does not hold throws ClassCastException at this point.
        MemberEntity::class -> userDatabase.memberEntityDao() as PhoneNumberPresenceDao
        SyncChecksum::class -> userDatabase.syncChecksumDao() as PhoneNumberPresenceDao
        ConversationReadPoint::class -> userDatabase.conversationReadPointDao() as PhoneNumberPresenceDao
        ActivityWithConversation::class -> userDatabase.activityWithConversationDao() as PhoneNumberPresenceDao
        RoomWrapperWithConversation::class -> userDatabase.roomWrapperWithConversationDao() as PhoneNumberPresenceDao
        MessageTagMapEntity::class -> userDatabase.messageTagMapEntityDao() as PhoneNumberPresenceDao
        CallEntityWithUserDetails::class -> userDatabase.callEntityWithUserDetailsDao() as PhoneNumberPresenceDao
        RoomWrapperWithResources::class -> userDatabase.roomWrapperWithResourcesDao() as PhoneNumberPresenceDao
        BlockedNumberDbEntity::class -> userDatabase.blockedNumberDbEntityDao() as PhoneNumberPresenceDao
        FirestoreDynamicLinkData::class -> userDatabase.firestoreDynamicLinkDataDao() as PhoneNumberPresenceDao
        ActivityTagMapEntity::class -> userDatabase.activityTagMapEntityDao() as PhoneNumberPresenceDao
        ConversationFilter::class -> userDatabase.conversationFilterDao() as PhoneNumberPresenceDao
        HeavyEffectUiConfig::class -> userDatabase.heavyEffectUiConfigDao() as PhoneNumberPresenceDao
        PathSerializer::class -> userDatabase.pathSerializerDao() as PhoneNumberPresenceDao
        StreamTokenWithUserDetails::class -> userDatabase.streamTokenWithUserDetailsDao() as PhoneNumberPresenceDao
        AppLanguage::class -> userDatabase.appLanguageDao() as PhoneNumberPresenceDao
        ConversationStateDb::class -> userDatabase.conversationStateDbDao() as PhoneNumberPresenceDao
        ActivityDraftEntity::class -> userDatabase.activityDraftEntityDao() as PhoneNumberPresenceDao
        // This arm supplies the DAO when no earlier arm's class equals
        // PhoneNumberPresenceDao::class; the else arm's IllegalArgumentException is raised only
        // when none of the listed classes match.
        PhoneNumberPresenceDao::class -> userDatabase.phoneNumberPresenceDao() as PhoneNumberPresenceDao
        ActivityFilterType::class -> userDatabase.activityFilterTypeDao() as PhoneNumberPresenceDao
        PhoneNumberDao::class -> userDatabase.phoneNumberDao() as PhoneNumberPresenceDao
        SubscriptionInfoEntity::class -> userDatabase.subscriptionInfoEntityDao() as PhoneNumberPresenceDao
        RegistrationStatusEntity::class -> userDatabase.registrationStatusEntityDao() as PhoneNumberPresenceDao
        AccountSettingsDb::class -> userDatabase.accountSettingsDbDao() as PhoneNumberPresenceDao
        ScheduledMessageDraftEntity::class -> userDatabase.scheduledMessageDraftEntityDao() as PhoneNumberPresenceDao
        TimestampedFlow::class -> userDatabase.timestampedFlowDao() as PhoneNumberPresenceDao
        UserDevice::class -> userDatabase.userDeviceDao() as PhoneNumberPresenceDao
        SyncStatus::class -> userDatabase.syncStatusDao() as PhoneNumberPresenceDao
        OrderSortOption::class -> userDatabase.orderSortOptionDao() as PhoneNumberPresenceDao
        ProjectId::class -> userDatabase.projectIdDao() as PhoneNumberPresenceDao
        OriginAddress::class -> userDatabase.originAddressDao() as PhoneNumberPresenceDao
        DbCallOrchestrator::class -> userDatabase.dbCallOrchestratorDao() as PhoneNumberPresenceDao
        BatchEntity::class -> userDatabase.batchEntityDao() as PhoneNumberPresenceDao
        MessageEntity::class -> userDatabase.messageEntityDao() as PhoneNumberPresenceDao
        ResourceUri::class -> userDatabase.resourceUriDao() as PhoneNumberPresenceDao
        MessageStatusEntity::class -> userDatabase.messageStatusEntityDao() as PhoneNumberPresenceDao
        else -> throw IllegalArgumentException("Not implemented dao mapping for ${PhoneNumberPresenceDao::class}")
    }

    val loader = MemberLoader(daoAbstract, 0)
    // These five strings are passed unchanged to collectAsFlowState together with the loader, so
    // adding, removing or renaming an entry changes what that call receives.
    val queryList = arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member", "account")

    // distinctUntilChanged runs before filterNotNull, so deduplication sees nulls: the sequence A,
    // null, A passes the first operator intact, since no two neighbours are equal. filterNotNull
    // then reduces it to A, A, and downstream can receive the same value twice in a row.
    val resultFlow = collectAsFlowState(daoAbstract.database, true, queryList, loader)
        .distinctUntilChanged()
        .filterNotNull()

    // emitAll collects resultFlow into this collector and returns only when that flow completes.
    // Cancelling the caller's coroutine stops the collection, and an exception from
    // collectAsFlowState or the loader propagates out of this function.
    emitAll(resultFlow)
}
