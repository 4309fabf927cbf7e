/*
 * Picks a DAO from the database by comparing class references and turns that DAO's stream of
 * template ids into a flow of id sets. The when is evaluated eagerly on each call, so the accessor
 * chosen by the matching branch runs before observeTemplateIds is subscribed to. Each emission
 * that equals the one before it is dropped first, and only then is the collection turned into a
 * set, so callers get de-duplicated ids in every emission. A class with no branch reaches the else
 * case, which throws IllegalArgumentException during the call, before any flow exists.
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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import unnamed.ActivityCallDao
import unnamed.ActivityCommentsDao
import unnamed.ActivityDao
import unnamed.AttachmentDao
import unnamed.AutoReplyDao
import unnamed.BillingDao
import unnamed.CallTranscriptDao
import unnamed.ContactDao
import unnamed.ContactFieldDao
import unnamed.ContactSettingsDao
import unnamed.ContactSuggestionDao
import unnamed.ConversationDao
import unnamed.IntegrationDao
import unnamed.MemberDao
import unnamed.PhoneNumberGroupDao
import unnamed.ReactionDao
import unnamed.RecentSearchDao
import unnamed.RecordingDao
import unnamed.SearchDao
import unnamed.SnippetDao
import unnamed.SyncStateDao
import unnamed.TagDao
import unnamed.TeamDao
import unnamed.UserDao

// Resolves the TemplateDao from the database and observes the "template" table.
internal fun observeTemplateQuery(
    database: OpenPhoneDatabase,
    roomDatabase: DatabaseProvider
): Flow<Set<String>> = when (TemplateDao::class) {
    // Branches are tested top to bottom by KClass equality against TemplateDao::class. A branch
    // above the TemplateDao one is taken only if its class equals TemplateDao::class. Its result
    // is then cast to TemplateDao, which throws ClassCastException during the call if that DAO
    // does not implement TemplateDao.
    ActivityDao::class -> database.activityDao() as TemplateDao
    MemberDao::class -> database.memberDao() as TemplateDao
    ActivityCallDao::class -> database.activityCallDao() as TemplateDao
    ActivityCommentsDao::class -> database.activityCommentsDao() as TemplateDao
    RelationLoader::class -> database.relationLoader() as TemplateDao
    AutoReplyDao::class -> database.autoReplyDao() as TemplateDao
    AttachmentDao::class -> database.attachmentDao() as TemplateDao
    BillingDao::class -> database.billingDao() as TemplateDao
    BlockedNumberDao::class -> database.blockedNumberDao() as TemplateDao
    CallTranscriptDao::class -> database.callTranscriptDao() as TemplateDao
    BatchRelationLoader::class -> database.batchRelationLoader() as TemplateDao
    CallFiltersDao::class -> database.callFiltersDao() as TemplateDao
    ContactDao::class -> database.contactDao() as TemplateDao
    ContactFieldDao::class -> database.contactFieldDao() as TemplateDao
    ContactSettingsDao::class -> database.contactSettingsDao() as TemplateDao
    ConversationDao::class -> database.conversationDao() as TemplateDao
    ConversationFiltersDao::class -> database.conversationFiltersDao() as TemplateDao
    IntegrationDao::class -> database.integrationDao() as TemplateDao
    PhoneNumberPresenceDao::class -> database.phoneNumberPresenceDao() as TemplateDao
    PhoneNumberGroupDao::class -> database.phoneNumberGroupDao() as TemplateDao
    // This branch matches the concrete class PhoneNumberDao_Impl rather than an interface, so it
    // is reached only when the class reference equals that exact class.
    PhoneNumberDao_Impl::class -> database.phoneNumberDao() as TemplateDao
    RecentSearchDao::class -> database.recentSearchDao() as TemplateDao
    RecordingDao::class -> database.recordingDao() as TemplateDao
    RegistrationProfileDao::class -> database.registrationProfileDao() as TemplateDao
    ScheduledMessageDao::class -> database.scheduledMessageDao() as TemplateDao
    SearchDao::class -> database.searchDao() as TemplateDao
    SyncStateDao::class -> database.syncStateDao() as TemplateDao
    SnippetDao::class -> database.snippetDao() as TemplateDao
    TagDao::class -> database.tagDao() as TemplateDao
    // When the earlier class references differ from TemplateDao::class, this is the branch taken.
    // It returns templateDao() with no cast, and that DAO's observeTemplateIds stream feeds the
    // operators after the when.
    TemplateDao::class -> database.templateDao()
    TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao() as TemplateDao
    UserDao::class -> database.userDao() as TemplateDao
    TransactionProcessorDao::class -> database.transactionProcessorDao() as TemplateDao
    TeamDao::class -> database.teamDao() as TemplateDao
    ContactSuggestionDao::class -> database.contactSuggestionDao() as TemplateDao
    // This is the last mapped case. A class matching none of the branches falls to else, whose
    // error message interpolates TemplateDao::class.
    ReactionDao::class -> database.reactionDao() as TemplateDao
    else -> throw IllegalArgumentException("Not implemented dao mapping for ${TemplateDao::class}")
}
    .observeTemplateIds()
    .distinctUntilChanged()
    .map { templateIds -> templateIds.toSet() }
