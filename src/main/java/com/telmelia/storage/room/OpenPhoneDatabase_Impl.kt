/*
 * Serves as the Room database behind OpenPhoneDatabase: it hands Room an open delegate, describes
 * the tables and views used for change tracking and clearing, and returns each DAO on demand. A
 * DAO accessor either reads a private Lazy that builds a DAO_Impl bound to this database, or calls
 * a get…Dao getter that reads a public Lazy<*> filled by DaoInitializer and casts the result. For
 * example, alertDao() calls getAccountDao(), which reads the accountDao field; the first read runs
 * DaoInitializer(this, 4), and the result is cast to AlertDao. Every Lazy holds its instance once
 * built, so each accessor returns the same DAO object for the life of this database. The table
 * list in createInvalidationTracker and the one in clearAllTables name the same tables, and a new
 * table belongs in both.
 */
package com.telmelia.storage.room

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import unnamed.AccountSettingsDao as AccountSettingsRelationLoader
import com.telmelia.storage.room.dao.ActivityCommentsDao as ActivityCommentLoader
import com.telmelia.storage.room.dao.PhoneNumberDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TemplateDao_Impl
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import kotlin.reflect.KClass
import com.telmelia.storage.room.dao.AttachmentDao
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ContactDao as ContactDataLoader
import com.telmelia.storage.room.dao.ConversationDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import unnamed.DaoHolder
import unnamed.DaoInitializer
import com.telmelia.storage.room.dao.AlertDao as DatabaseHolder6
import unnamed.OpenHelperFactory
import unnamed.GroupDao as RoomStoreHolder
import com.telmelia.storage.room.dao.CallLabelDao as StorageHolder
import androidx.room.RoomOpenDelegate as OrientationHelper
import com.telmelia.storage.room.dao.TransactionProcessorDao
import com.telmelia.storage.room.dao.AccountDao
import com.telmelia.storage.room.dao.AccountDao_Impl
import com.telmelia.storage.room.dao.ActivityDao
import com.telmelia.storage.room.dao.ActivityDao_Impl
import com.telmelia.storage.room.dao.CallLabelDao
import com.telmelia.storage.room.dao.CallSummaryDao
import com.telmelia.storage.room.dao.CallSummaryDao_Impl
import com.telmelia.storage.room.dao.CallTranscriptDao
import com.telmelia.storage.room.dao.CallTranscriptDao_Impl
import com.telmelia.storage.room.dao.CapabilityDao
import com.telmelia.storage.room.dao.CapabilityDao_Impl
import com.telmelia.storage.room.dao.MemberDao
import com.telmelia.storage.room.dao.MemberDao_Impl
import com.telmelia.storage.room.dao.OrganizationDao
import com.telmelia.storage.room.dao.OrganizationDao_Impl
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.PresenceDao
import com.telmelia.storage.room.dao.PresenceDao_Impl
import com.telmelia.storage.room.dao.ReactionsDao
import com.telmelia.storage.room.dao.ReactionsDao_Impl
import com.telmelia.storage.room.dao.SnippetDao
import com.telmelia.storage.room.dao.SnippetDao_Impl
import com.telmelia.storage.room.dao.SubscriptionDao
import com.telmelia.storage.room.dao.SubscriptionDao_Impl
import com.telmelia.storage.room.dao.SyncDao
import com.telmelia.storage.room.dao.SyncDao_Impl
import com.telmelia.storage.room.dao.SystemUserDao
import com.telmelia.storage.room.dao.SystemUserDao_Impl
import com.telmelia.storage.room.dao.VoicemailDao
import com.telmelia.storage.room.dao.VoicemailDao_Impl
import unnamed.GroupDao
import com.telmelia.storage.room.dao.AlertDao
import com.telmelia.storage.room.dao.ContactDao
import com.telmelia.storage.room.dao.ActivityCommentsDao
import unnamed.AccountSettingsDao

/**
 * Room implementation of OpenPhoneDatabase; its DAOs (17 fields built through DaoInitializer, 16
 * built directly) are built lazily, so opening the database constructs none of them.
 */
public class OpenPhoneDatabase_Impl : OpenPhoneDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized mode: the first read of value runs DaoInitializer(this,
   * 1) once, and every later read returns that same object. The star type means callers get an
   * untyped value; getSessionDao casts it to RoomStoreHolder, an import alias of unnamed.GroupDao,
   * which groupDao() returns.
   */
  @JvmField public val sessionDao: Lazy<*> = lazy(DaoInitializer(this, 1))

  /**
   * Not the DAO behind accountDao(), which reads _accountDao. This field feeds getAccountDao,
   * which casts to DatabaseHolder6, the import alias of AlertDao, so it serves alertDao().
   */
  @JvmField public val accountDao: Lazy<*> = lazy(DaoInitializer(this, 4))

  /**
   * Read by getContactDao and cast to BlockedNumberDao, which makes it the source of
   * blockedNumberDao(), not contactDao().
   */
  @JvmField public val contactDao: Lazy<*> = lazy(DaoInitializer(this, 5))

  /**
   * Served through getCallDao as StorageHolder, the import alias of CallLabelDao, so
   * callLabelDao() returns it; callDao() reads the blockedNumberDao field instead.
   */
  @JvmField public val callDao: Lazy<*> = lazy(DaoInitializer(this, 6))

  /**
   * Cast to ContactDataLoader, an alias of ContactDao, so contactDao() returns it; presenceDao()
   * reads _presenceDao instead.
   */
  @JvmField public val presenceDao: Lazy<*> = lazy(DaoInitializer(this, 8))

  /**
   * Cast to ActivityCommentLoader, an alias of ActivityCommentsDao, and returned by
   * activityCommentsDao(); activityDao() reads _activityDao.
   */
  @JvmField public val activityDao: Lazy<*> = lazy(DaoInitializer(this, 9))

  @JvmField public val preferencesDao: Lazy<*> = lazy(DaoInitializer(this, 11))

  /**
   * Cast to AccountSettingsRelationLoader, an alias of unnamed.AccountSettingsDao, and returned by
   * accountSettingsDao(); syncDao() reads _syncDao.
   */
  @JvmField public val syncDao: Lazy<*> = lazy(DaoInitializer(this, 12))

  @JvmField public val scheduledMessageDao: Lazy<*> = lazy(DaoInitializer(this, 14))

  @JvmField public val blockedNumberDao: Lazy<*> = lazy(DaoInitializer(this, 18))

  @JvmField public val registrationDao: Lazy<*> = lazy(DaoInitializer(this, 19))

  @JvmField public val commentDao: Lazy<*> = lazy(DaoInitializer(this, 21))

  @JvmField public val filterDao: Lazy<*> = lazy(DaoInitializer(this, 22))

  @JvmField public val summaryDao: Lazy<*> = lazy(DaoInitializer(this, 23))

  @JvmField public val transcriptDao: Lazy<*> = lazy(DaoInitializer(this, 24))

  @JvmField public val statusDao: Lazy<*> = lazy(DaoInitializer(this, 25))

  @JvmField public val orderDao: Lazy<*> = lazy(DaoInitializer(this, 27))

  /**
   * Room asks for this delegate while the database is being set up; each call builds a new
   * OpenHelperFactory bound to this instance.
   */
  public override fun createOpenDelegate(): OrientationHelper {
    val _openHelper: OrientationHelper = OpenHelperFactory(this)
    return _openHelper
  }

  /**
   * Room builds the tracker once per database; observers of a table or view are told when a
   * tracked table changes.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Left empty, so no table is tracked through a separate shadow table.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Maps each view to the tables it reads, so a write to a base table also notifies observers of
    // the view. For example, an insert into contact wakes observers of activecontact, and one into
    // activity wakes activity_parent_id, draftactivity, activity_auto_responded and three more
    // views.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    _viewTables.put("activecontact", mutableSetOf("contact"))
    _viewTables.put("activityreaction", mutableSetOf("reaction"))
    _viewTables.put("activity_parent_id", mutableSetOf("activity"))
    _viewTables.put("conversationdirectmemberscount", mutableSetOf("conversation_direct_number"))
    _viewTables.put("draftactivity", mutableSetOf("activity"))
    // This view depends on three tables, so a change in any one of them, such as a new Account
    // row, counts as a change to userphonenumber.
    _viewTables.put("userphonenumber", mutableSetOf("phoneNumber",
            "PhoneNumberUser",
            "Account"))
    _viewTables.put("contact_note_active", mutableSetOf("contact_note"))
    _viewTables.put("contact_item_active", mutableSetOf("contact_item"))
    _viewTables.put("activity_auto_responded", mutableSetOf("activity"))
    _viewTables.put("company_conversation_filter_count", mutableSetOf("conversation_filters_company"))
    // Five base tables feed this view; leaving one out would let a write to it go unnoticed by
    // observers of the view.
    _viewTables.put("conversation_filtered_by_company", mutableSetOf("conversation", "conversation_phone_number",
            "contact_phone_number", "conversation_filters_company", "contact"))
    _viewTables.put("tag_conversation_filter_count", mutableSetOf("conversation_filters_tag"))
    _viewTables.put("conversation_filtered_by_tag", mutableSetOf("conversation", "conversation_phone_number",
            "contact_phone_number", "contact", "contact_item", "conversation_filters_tag"))
    _viewTables.put("call_activity_view", mutableSetOf("activity", "conversation"))
    _viewTables.put("conversation_unresponded", mutableSetOf("conversation", "activity"))
    _viewTables.put("unresponded_call_view", mutableSetOf("activity", "activity_local_metadata", "conversation"))
    // The trailing names are the tracked tables. A view's base tables appear here too, since only
    // tables in this list get triggers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account", "group", "Activity", "activity_call_label", "activity_local_metadata", "activity_local_attachment", "Alert", "BlockedNumber", "call_label", "call_filters_label", "CallRoom", "CallParticipant", "call_filters", "capability", "Contact", "contact_phone_number", "contact_note", "contact_note_reaction", "contact_note_media", "contact_item", "contact_suggestion", "conversation", "conversation_phone_number", "conversation_direct_number", "contact_settings", "contact_settings_default_shared_with", "Member", "member_phone_number", "Organization", "PhoneNumber", "PhoneNumberUser", "Presence", "Snippet", "sync", "standard_sync", "Template", "voicemail", "reaction", "activity_comment", "activity_comment_local_metadata", "activity_comment_media", "activity_comment_attachment", "subscription", "conversation_filters", "conversation_filters_company", "conversation_filters_tag", "registration_profile", "call_summary", "call_summary_item", "call_summary_next_step", "call_summary_job", "call_summary_job_step", "call_transcript", "call_transcript_dialog_item", "activity_call_status", "account_direct_number", "account_settings_phone_number", "phone_number_order", "account_settings_pinned_conversation", "scheduled_message", "scheduled_message_media", "scheduled_message_to", "toll_free_number_registration", "conversation_participant_status", "account_settings_preferences", "account_settings_notifications", "system_user", "account_settings_notifications_work_schedule_items", "conversation_agent_status", "PhoneNumberUnreadCount")
  }

  /**
   * Deletes the rows of every listed table but keeps the schema, so DAOs and open observers stay
   * valid afterwards.
   */
  public override fun clearAllTables() {
    // The false argument tells Room the schema declares no foreign keys, so it skips the
    // foreign-key handling around the deletes. Any table missing from this list keeps its rows
    // after a clear.
    super.performClear(false, "Account", "group", "Activity", "activity_call_label", "activity_local_metadata", "activity_local_attachment", "Alert", "BlockedNumber", "call_label", "call_filters_label", "CallRoom", "CallParticipant", "call_filters", "capability", "Contact", "contact_phone_number", "contact_note", "contact_note_reaction", "contact_note_media", "contact_item", "contact_suggestion", "conversation", "conversation_phone_number", "conversation_direct_number", "contact_settings", "contact_settings_default_shared_with", "Member", "member_phone_number", "Organization", "PhoneNumber", "PhoneNumberUser", "Presence", "Snippet", "sync", "standard_sync", "Template", "voicemail", "reaction", "activity_comment", "activity_comment_local_metadata", "activity_comment_media", "activity_comment_attachment", "subscription", "conversation_filters", "conversation_filters_company", "conversation_filters_tag", "registration_profile", "call_summary", "call_summary_item", "call_summary_next_step", "call_summary_job", "call_summary_job_step", "call_transcript", "call_transcript_dialog_item", "activity_call_status", "account_direct_number", "account_settings_phone_number", "phone_number_order", "account_settings_pinned_conversation", "scheduled_message", "scheduled_message_media", "scheduled_message_to", "toll_free_number_registration", "conversation_participant_status", "account_settings_preferences", "account_settings_notifications", "system_user", "account_settings_notifications_work_schedule_items", "conversation_agent_status", "PhoneNumberUnreadCount")
  }

  /**
   * Empty set: this class adds no auto-migrations (Room's default createAutoMigrations gives none),
   * so the builder needs no AutoMigrationSpec.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Each getter below reads one public Lazy and casts it to the getter's return type; a value of
   * another type fails with a ClassCastException on the first call, not when the database opens.
   */
  public override fun getSyncStateDao(): AccountSettingsRelationLoader =
      syncDao.value as AccountSettingsRelationLoader

  public override fun getContactDao(): BlockedNumberDao = contactDao.value as BlockedNumberDao

  public override fun getPresenceDao(): ContactDataLoader = presenceDao.value as ContactDataLoader

  public override fun getActivityDao(): ActivityCommentLoader = activityDao.value as ActivityCommentLoader

  /**
   * The blockedNumberDao field is cast to CallDao here, and callDao() returns it.
   */
  public override fun getBlockedNumberDao(): CallDao = blockedNumberDao.value as CallDao

  public override fun getPreferencesDao(): ConversationDao = preferencesDao.value as ConversationDao

  public override fun getFilterDao(): ConversationFiltersDao = filterDao.value as ConversationFiltersDao

  public override fun getAccountDao(): DatabaseHolder6 = accountDao.value as DatabaseHolder6

  /**
   * Returned by daoHolder(); the registrationDao field holds a DaoHolder.
   */
  public override fun getRegistrationDao(): DaoHolder = registrationDao.value as DaoHolder

  /**
   * The commentDao field is served as CallFiltersDao, so callFiltersDao() returns it.
   */
  public override fun getCommentDao(): CallFiltersDao = commentDao.value as CallFiltersDao

  /**
   * The summaryDao field holds the RegistrationProfileDao behind registrationProfileDao(), not a
   * call-summary DAO; callSummaryDao() reads _callSummaryDao.
   */
  public override fun getSummaryDao(): RegistrationProfileDao = summaryDao.value as RegistrationProfileDao

  public override fun getScheduledMessageDao(): ScheduledMessageDao =
      scheduledMessageDao.value as ScheduledMessageDao

  /**
   * The transcriptDao field is served as AttachmentDao, and attachmentDao() returns it;
   * callTranscriptDao() reads _callTranscriptDao.
   */
  public override fun getTranscriptDao(): AttachmentDao = transcriptDao.value as AttachmentDao

  public override fun getCallDao(): StorageHolder = callDao.value as StorageHolder

  /**
   * Returned by transactionProcessorDao().
   */
  public override fun getOrderDao(): TransactionProcessorDao = orderDao.value as TransactionProcessorDao

  /**
   * The statusDao field is served as TollFreeNumberRegistrationDao through
   * tollFreeNumberRegistrationDao().
   */
  public override fun getStatusDao(): TollFreeNumberRegistrationDao =
      statusDao.value as TollFreeNumberRegistrationDao

  public override fun getSessionDao(): RoomStoreHolder = sessionDao.value as RoomStoreHolder

  /** The open delegate's onOpen starts the invalidation tracker on the opened connection. */
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    // Thin wrapper so code elsewhere in the module can reach the base-class tracker setup for a
    // given connection.
    internalInitInvalidationTracker(connection)
  }

  // The DAO accessors of OpenPhoneDatabase: those above serve their DAO through the getter whose
  // cast type is that DAO; the others build theirs lazily here.
  public override fun alertDao(): AlertDao = getAccountDao()

  /**
   * Like every override down to groupDao(), this only forwards, so each call reaches one shared
   * Lazy and repeated calls return one instance.
   */
  public override fun blockedNumberDao(): BlockedNumberDao = getContactDao()

  public override fun contactDao(): ContactDao = getPresenceDao()

  public override fun activityCommentsDao(): ActivityCommentsDao = getActivityDao()

  public override fun conversationDao(): ConversationDao = getPreferencesDao()

  public override fun accountSettingsDao(): AccountSettingsDao = getSyncStateDao()

  public override fun scheduledMessageDao(): ScheduledMessageDao = getScheduledMessageDao()

  public override fun callDao(): CallDao = getBlockedNumberDao()

  public override fun daoHolder(): DaoHolder = getRegistrationDao()

  public override fun callFiltersDao(): CallFiltersDao = getCommentDao()

  public override fun conversationFiltersDao(): ConversationFiltersDao = getFilterDao()

  public override fun registrationProfileDao(): RegistrationProfileDao = getSummaryDao()

  public override fun attachmentDao(): AttachmentDao = getTranscriptDao()

  public override fun tollFreeNumberRegistrationDao(): TollFreeNumberRegistrationDao = getStatusDao()

  public override fun transactionProcessorDao(): TransactionProcessorDao = getOrderDao()

  public override fun callLabelDao(): CallLabelDao = getCallDao()

  public override fun groupDao(): GroupDao = getSessionDao()

  /**
   * Built with the plain constructor rather than DaoInitializer; the lambda runs on the first
   * accountDao() call, once, under lazy's synchronized default.
   */
  private val _accountDao: Lazy<AccountDao> = lazy { AccountDao_Impl(this) }

  private val _activityDao: Lazy<ActivityDao> = lazy { ActivityDao_Impl(this) }

  private val _capabilityDao: Lazy<CapabilityDao> = lazy { CapabilityDao_Impl(this) }

  private val _memberDao: Lazy<MemberDao> = lazy { MemberDao_Impl(this) }

  private val _organizationDao: Lazy<OrganizationDao> = lazy { OrganizationDao_Impl(this) }

  private val _phoneNumberDao: Lazy<PhoneNumberDao> = lazy { PhoneNumberDao_Impl(this) }

  private val _presenceDao: Lazy<PresenceDao> = lazy { PresenceDao_Impl(this) }

  private val _reactionsDao: Lazy<ReactionsDao> = lazy { ReactionsDao_Impl(this) }

  private val _snippetDao: Lazy<SnippetDao> = lazy { SnippetDao_Impl(this) }

  private val _subscriptionDao: Lazy<SubscriptionDao> = lazy { SubscriptionDao_Impl(this) }

  /**
   * Unrelated to the public syncDao field, which serves accountSettingsDao().
   */
  private val _syncDao: Lazy<SyncDao> = lazy { SyncDao_Impl(this) }

  private val _systemUserDao: Lazy<SystemUserDao> = lazy { SystemUserDao_Impl(this) }

  private val _templateDao: Lazy<TemplateDao> = lazy { TemplateDao_Impl(this) }

  private val _voicemailDao: Lazy<VoicemailDao> = lazy { VoicemailDao_Impl(this) }

  private val _callSummaryDao: Lazy<CallSummaryDao> = lazy { CallSummaryDao_Impl(this) }

  private val _callTranscriptDao: Lazy<CallTranscriptDao> = lazy { CallTranscriptDao_Impl(this) }

  /**
   * From here to the end, each accessor returns the value of its private Lazy, building the
   * DAO_Impl on first use.
   */
  public override fun accountDao(): AccountDao = _accountDao.value

  public override fun activityDao(): ActivityDao = _activityDao.value

  public override fun capabilityDao(): CapabilityDao = _capabilityDao.value

  public override fun memberDao(): MemberDao = _memberDao.value

  public override fun organizationDao(): OrganizationDao = _organizationDao.value

  public override fun phoneNumberDao(): PhoneNumberDao = _phoneNumberDao.value

  public override fun presenceDao(): PresenceDao = _presenceDao.value

  public override fun reactionsDao(): ReactionsDao = _reactionsDao.value

  public override fun snippetDao(): SnippetDao = _snippetDao.value

  public override fun subscriptionDao(): SubscriptionDao = _subscriptionDao.value

  public override fun syncDao(): SyncDao = _syncDao.value

  public override fun systemUserDao(): SystemUserDao = _systemUserDao.value

  public override fun templateDao(): TemplateDao = _templateDao.value

  public override fun voicemailDao(): VoicemailDao = _voicemailDao.value

  public override fun callSummaryDao(): CallSummaryDao = _callSummaryDao.value

  /**
   * Marked internal, so only code in this module can call it.
   */
  internal override fun callTranscriptDao(): CallTranscriptDao = _callTranscriptDao.value
}
