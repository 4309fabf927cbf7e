/*
 * Queues a sync request in local storage. An extension on SyncLocalDataSourceImpl waits for the
 * first database state and picks one DAO according to its reified type argument. It then inserts a
 * QueuedSyncDataEntity built from the incoming SyncData through that DAO, viewed as a SyncDao. The
 * type argument only selects which DAO performs the insert, while the stored row's fields are
 * taken from SyncData.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import unnamed.GroupDao
import unnamed.ActivityDao
import unnamed.TimestampFormatter
import unnamed.PhoneNumberDao
import unnamed.ContactFieldDao
import unnamed.AccountDao
import unnamed.AutomationDao
import unnamed.MemberDao
import unnamed.MessageDao
import com.telmelia.storage.room.dao.BlockedNumberDao
import unnamed.ReactionDao
import unnamed.TagDao
import unnamed.ConversationDao
import unnamed.SignatureDao
import unnamed.SnippetDao
import unnamed.AddressDao
import unnamed.DraftDao
import unnamed.RecordingDao
import unnamed.SyncDao
import unnamed.SyncData
import unnamed.SubscriptionDao
import unnamed.QueuedSyncDataEntity
import com.telmelia.storage.room.datasource.VoicemailDao
import unnamed.OrganizationDao
import unnamed.InvitationDao
import unnamed.CallDao
import unnamed.IntegrationDao
import unnamed.AttachmentDao
import com.telmelia.storage.room.dao.CallNoteDao
import com.telmelia.storage.room.dao.ChannelDao
import com.telmelia.storage.room.dao.ContactDao
import com.telmelia.storage.room.dao.LabelDao
import com.telmelia.storage.room.dao.NotificationDao
import com.telmelia.storage.room.dao.ParticipantDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.SettingsDao
import com.telmelia.storage.room.dao.TeamDao
import com.telmelia.storage.room.dao.ThreadDao
import com.telmelia.storage.room.dao.UserDao

/**
 * Because the function is inline with a reified T, the body can read T::class at runtime, so
 * callers must name the DAO type explicitly, for example addSyncDataQuery<CallDao>(data). Failures
 * surface as thrown exceptions rather than as a return value.
 */
private suspend inline fun <reified T> SyncLocalDataSourceImpl.addSyncDataQuery(
    params: SyncData,
) {
    // Suspends until the state flow emits once and then uses that first value; if the emitted
    // state is not an OpenPhoneDatabase, the cast throws ClassCastException.
    val db = database.observeState().first() as OpenPhoneDatabase

    // Picks the database's DAO matching T
    val dao = when (T::class) {
        // Branches compare KClass values by equality, so only these exact types match and a
        // subtype of a listed DAO does not. Each returned DAO is cast to SyncDao, which throws at
        // runtime if that DAO does not implement it.
        AccountDao::class -> db.accountDao() as SyncDao
        MessageDao::class -> db.messageDao() as SyncDao
        ActivityDao::class -> db.activityDao() as SyncDao
        AddressDao::class -> db.addressDao() as SyncDao
        AttachmentDao::class -> db.attachmentDao() as SyncDao
        BlockedNumberDao::class -> db.blockedNumberDao() as SyncDao
        AutomationDao::class -> db.automationDao() as SyncDao
        CallDao::class -> db.callDao() as SyncDao
        CallNoteDao::class -> db.callNoteDao() as SyncDao
        ContactFieldDao::class -> db.contactFieldDao() as SyncDao
        ChannelDao::class -> db.channelDao() as SyncDao
        ContactDao::class -> db.contactDao() as SyncDao
        ConversationDao::class -> db.conversationDao() as SyncDao
        DraftDao::class -> db.draftDao() as SyncDao
        GroupDao::class -> db.groupDao() as SyncDao
        InvitationDao::class -> db.invitationDao() as SyncDao
        LabelDao::class -> db.labelDao() as SyncDao
        MemberDao::class -> db.memberDao() as SyncDao
        NotificationDao::class -> db.notificationDao() as SyncDao
        OrganizationDao::class -> db.organizationDao() as SyncDao
        ParticipantDao::class -> db.participantDao() as SyncDao
        ReactionDao::class -> db.reactionDao() as SyncDao
        RecordingDao::class -> db.recordingDao() as SyncDao
        ScheduledMessageDao::class -> db.scheduledMessageDao() as SyncDao
        SettingsDao::class -> db.settingsDao() as SyncDao
        SignatureDao::class -> db.signatureDao() as SyncDao
        SubscriptionDao::class -> db.subscriptionDao() as SyncDao
        SnippetDao::class -> db.snippetDao() as SyncDao
        // SyncDao itself is also accepted as T and maps to the database's own syncDao().
        SyncDao::class -> db.syncDao() as SyncDao
        TeamDao::class -> db.teamDao() as SyncDao
        ThreadDao::class -> db.threadDao() as SyncDao
        VoicemailDao::class -> db.voicemailDao() as SyncDao
        UserDao::class -> db.userDao() as SyncDao
        TagDao::class -> db.tagDao() as SyncDao
        IntegrationDao::class -> db.integrationDao() as SyncDao
        PhoneNumberDao::class -> db.phoneNumberDao() as SyncDao

        else -> {
            // Any other T, such as a DAO type not listed above, throws IllegalStateException
            // before anything is written.
            error("Not implemented dao mapping for ${T::class}")
        }
    }

    // A null groupLastSyncTimestamp stays null through the safe call, while a present one is
    // converted with TimestampFormatter.format before it is stored.
    val queuedSyncDataEntity = QueuedSyncDataEntity(
        syncDataEntityType = params.syncDataEntityType,
        groupLastSyncTimestamp = params.groupLastSyncTimestamp
            ?.let(TimestampFormatter::format),
        pageInfo = params.pageInfo,
    )

    // This insert is the only write to storage, so the row is queued only after the database
    // lookup and the DAO selection have both succeeded.
    dao.insertQueuedSyncData(queuedSyncDataEntity)
}
