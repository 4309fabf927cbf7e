/*
 * Builds a Room database's DAOs on demand and describes how the schema is kept up. Lazy fields
 * hold each DAO until it is first used. The overriding getters force a field and cast its value to
 * a DAO type. createAutoMigrations lists the steps that take the schema from version 68 to 138,
 * and getRequiredTypeConverterClasses maps DAO classes to the converter classes they need. The
 * getters share state only through the lazy fields, so each DAO is built on the first call of its
 * getter and that same object comes back on later calls.
 */
package com.telmelia.storage.room

/*
 * OpenPhoneDatabase_Impl lines that wait; they belong in the class and go back into it once these
 * compile.
 *
 * DAO fields and their getters whose cast type names no DAO of the build:
 * RoomDatabaseHolder, RoomDatabaseHolder2, BatchRelationLoader, RelationLoader,
 * DatabaseCache, DatabaseHolder4, ViewModelHolder, RoomCacheHolder2, DatabaseHolder2 wait in
 * src/pending as compiled-form DAO holders whose insert adapters or queries show no single build
 * DAO they are (RoomDatabaseHolder's adapter writes contact_suggestion, ViewModelHolder's
 * conversation_participant_status, RoomCacheHolder2's conversation_agent_status: tables no build
 * DAO serves); RelationBatchLoader, ContactGroupDao, ScheduleDao and ActivityTagMapper stand
 * nowhere. The six DaoFactory fields wait with DaoFactory (src/pending): its cases build
 * PhoneNumberPresenceDao, DatabaseHolder3 and PendingCacheHolder (compiled-form copies) and
 * ActivityAuthorDao (stands nowhere), and its index order is not the order of these getters' casts.
 */

import unnamed.ActivityAuthorDao
import unnamed.ActivityTagMapper
import unnamed.ContactGroupDao
import unnamed.DaoFactory
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.ViewModelHolder
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.RelationLoader

  /**
   * Each DAO field wraps an initializer object in Kotlin's default synchronized lazy, so the
   * object runs once, on the first read of value from any thread, and its result is kept. The
   * DaoInitializer fields each pass the database and a different number. A Lazy<*> hands back
   * Any?, which is why every getter below casts.
   */
  @JvmField public val clientDao: Lazy<*> = lazy(DaoInitializer(this, 0))

  @JvmField public val settingsDao: Lazy<*> = lazy(DaoInitializer(this, 2))

  @JvmField public val cacheDao: Lazy<*> = lazy(DaoInitializer(this, 3))

  @JvmField public val conversationDao: Lazy<*> = lazy(DaoInitializer(this, 7))

  @JvmField public val phoneNumberDao: Lazy<*> = lazy(DaoInitializer(this, 10))

  /**
   * From here to reactionDao the fields use DaoFactory instead, numbered 0 through 5 in field
   * order. These numbers run apart from the DaoInitializer ones, so albumDao and clientDao both
   * pass 0, each to a different class.
   */
  @JvmField public val albumDao: Lazy<*> = lazy(DaoFactory(this, 0))

  @JvmField public val snippetDao: Lazy<*> = lazy(DaoFactory(this, 1))

  @JvmField public val templateDao: Lazy<*> = lazy(DaoFactory(this, 2))

  @JvmField public val memberDao: Lazy<*> = lazy(DaoFactory(this, 3))

  @JvmField public val voicemailDao: Lazy<*> = lazy(DaoFactory(this, 4))

  @JvmField public val reactionDao: Lazy<*> = lazy(DaoFactory(this, 5))

  @JvmField public val tagDao: Lazy<*> = lazy(DaoInitializer(this, 15))

  @JvmField public val subscriptionDao: Lazy<*> = lazy(DaoInitializer(this, 16))

  @JvmField public val organizationDao: Lazy<*> = lazy(DaoInitializer(this, 17))

  @JvmField public val suggestionDao: Lazy<*> = lazy(DaoInitializer(this, 20))

  @JvmField public val unreadCountDao: Lazy<*> = lazy(DaoInitializer(this, 26))

  @JvmField public val workScheduleDao: Lazy<*> = lazy(DaoInitializer(this, 28))

  @JvmField public val agentStatusDao: Lazy<*> = lazy(DaoInitializer(this, 29))

  /**
   * Declared last but numbered 13, which falls between phoneNumberDao's 10 and tagDao's 15;
   * getContactGroupDao reads this underscore name.
   */
  @JvmField public val _contactGroupDao: Lazy<*> = lazy(DaoInitializer(this, 13))

  /**
   * Each getter reads value, which builds the DAO on the first call and reuses it afterwards, then
   * casts with as. A built object of another type throws ClassCastException here, on first use,
   * not when the field is declared.
   */
  public override fun getPhoneNumberDao(): RelationLoader = phoneNumberDao.value as RelationLoader

  public override fun getSnippetDao(): ActivityAuthorDao = snippetDao.value as ActivityAuthorDao

  /**
   * The return type comes only from the cast and not from the field, so changing which number or
   * initializer a field uses changes what its getter's cast must accept.
   */
  public override fun getTemplateDao(): PhoneNumberDao = templateDao.value as PhoneNumberDao

  public override fun getMemberDao(): PendingCacheHolder = memberDao.value as PendingCacheHolder

  public override fun getConversationDao(): BatchRelationLoader = conversationDao.value as BatchRelationLoader

  public override fun getVoicemailDao(): DatabaseHolder3 = voicemailDao.value as DatabaseHolder3

  public override fun getReactionDao(): TemplateDao = reactionDao.value as TemplateDao

  public override fun getSettingsDao(): RoomDatabaseHolder2 = settingsDao.value as RoomDatabaseHolder2

  public override fun getContactGroupDao(): ContactGroupDao = _contactGroupDao.value as ContactGroupDao

  public override fun getSuggestionDao(): ActivityTagMapper = suggestionDao.value as ActivityTagMapper

  public override fun getSubscriptionDao(): ScheduleDao = subscriptionDao.value as ScheduleDao

  public override fun getTagDao(): DatabaseCache = tagDao.value as DatabaseCache

  public override fun getOrganizationDao(): DatabaseHolder4 = organizationDao.value as DatabaseHolder4

  public override fun getWorkScheduleDao(): RoomCacheHolder2 = workScheduleDao.value as RoomCacheHolder2

  public override fun getCacheDao(): RelationBatchLoader = cacheDao.value as RelationBatchLoader

  public override fun getUnreadCountDao(): ViewModelHolder = unreadCountDao.value as ViewModelHolder

  public override fun getClientDao(): RoomDatabaseHolder = clientDao.value as RoomDatabaseHolder

  public override fun getAlbumDao(): PhoneNumberPresenceDao = albumDao.value as PhoneNumberPresenceDao

  public override fun getAgentStatusDao(): DatabaseHolder2 = agentStatusDao.value as DatabaseHolder2


/*
 * createAutoMigrations: SimpleMigration, IndexedMigration and VersionedMigration stand nowhere (no
 * class, and no file holds the SQL their steps run); ScheduledMessageMigration waits in
 * src/pending (end 4: its migrate dispatch over the variant is lost, six step bodies for 30
 * steps). A database created at version 138 runs none of these steps.
 *
 * getRequiredTypeConverterClasses: its keys are the cast types above, of which RelationBatchLoader,
 * ContactGroupDao, ScheduleDao, ActivityTagMapper and ActivityAuthorDao stand nowhere, and
 * ConverterMapHelper stands nowhere. The map asks Room for provided converters
 * (EnrichmentConverter among them) that the builder must hand over; the builder's list
 * (DefaultPlugins, src/pending) holds ActivityStatusConverter instead of EnrichmentConverter, and
 * Room rejects both a required converter that is missing and a provided one that no DAO asks for.
 * The build's DAO implementations create their converters themselves.
 */

import androidx.room.migration.Migration
import unnamed.ActivityCommentLoader
import unnamed.AttachmentDao
import unnamed.AvailabilityHoursConverter
import unnamed.CallDao
import unnamed.ContactDataLoader
import unnamed.ConversationDao
import unnamed.ConverterMapHelper
import unnamed.DatabaseHolder6
import unnamed.EnrichmentConverter
import unnamed.IndexedMigration
import unnamed.MediaItemListConverter
import unnamed.MembershipConverter
import unnamed.PathConverter
import unnamed.ScheduledMessageMigration
import unnamed.SimpleMigration
import unnamed.StringBooleanMapConverter
import unnamed.StringListConverter
import unnamed.TemplateOptionListConverter
import unnamed.VersionedMigration
import unnamed.AccountSettingsRelationLoader

  /**
   * Room calls this while building the database and looks up each returned step by its start and
   * end versions. The path from 68 to 138 is therefore found by those numbers and not by the
   * step's position in the list.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): MutableList<Migration> {
    val migrations: MutableList<Migration> = mutableListOf()
    // Every step that shows versions ends one above where it starts. ScheduledMessageMigration's
    // third number runs 14 to 29 for the steps from 68 to 87 and 0 to 13 for those from 123 to
    // 138, each value once.
    migrations.add(ScheduledMessageMigration(68, 69, 14))
    migrations.add(ScheduledMessageMigration(69, 70, 15))
    migrations.add(ScheduledMessageMigration(70, 71, 16))
    migrations.add(ScheduledMessageMigration(71, 72, 17))
    migrations.add(ScheduledMessageMigration(72, 73, 18))
    migrations.add(ScheduledMessageMigration(73, 74, 19))
    migrations.add(ScheduledMessageMigration(74, 75, 20))
    migrations.add(ScheduledMessageMigration(75, 76, 21))
    migrations.add(ScheduledMessageMigration(76, 77, 22))
    // SimpleMigration gets a single number and no versions here; it sits between the 76 to 77 and
    // 78 to 79 steps. Its eight uses carry 0 through 7, each once, but in the list order 4, 5, 6,
    // 7, 0, 1, 2, 3.
    migrations.add(SimpleMigration(4))
    migrations.add(ScheduledMessageMigration(78, 79, 23))
    migrations.add(SimpleMigration(5))
    migrations.add(ScheduledMessageMigration(80, 81, 24))
    migrations.add(ScheduledMessageMigration(81, 82, 25))
    migrations.add(ScheduledMessageMigration(82, 83, 26))
    migrations.add(ScheduledMessageMigration(83, 84, 27))
    migrations.add(ScheduledMessageMigration(84, 85, 28))
    migrations.add(SimpleMigration(6))
    migrations.add(ScheduledMessageMigration(86, 87, 29))
    // IndexedMigration covers 87 to 98 with numbers 0 to 10 in order, then 99 to 100 with 11, the
    // step after SimpleMigration(7).
    migrations.add(IndexedMigration(87, 88, 0))
    migrations.add(IndexedMigration(88, 89, 1))
    migrations.add(IndexedMigration(89, 90, 2))
    migrations.add(IndexedMigration(90, 91, 3))
    migrations.add(IndexedMigration(91, 92, 4))
    migrations.add(IndexedMigration(92, 93, 5))
    migrations.add(IndexedMigration(93, 94, 6))
    migrations.add(IndexedMigration(94, 95, 7))
    migrations.add(IndexedMigration(95, 96, 8))
    migrations.add(IndexedMigration(96, 97, 9))
    migrations.add(IndexedMigration(97, 98, 10))
    migrations.add(SimpleMigration(7))
    migrations.add(IndexedMigration(99, 100, 11))
    // VersionedMigration numbers start at 10, and the gap between start version and number shifts
    // at each break. For example, 100 gives 10 and 109 gives 19 (start minus 90), 111 gives 20
    // (minus 91), and 122 gives 29 (minus 93).
    migrations.add(VersionedMigration(100, 101, 10))
    migrations.add(VersionedMigration(101, 102, 11))
    migrations.add(VersionedMigration(102, 103, 12))
    migrations.add(VersionedMigration(103, 104, 13))
    migrations.add(VersionedMigration(104, 105, 14))
    migrations.add(VersionedMigration(105, 106, 15))
    migrations.add(VersionedMigration(106, 107, 16))
    migrations.add(VersionedMigration(107, 108, 17))
    migrations.add(VersionedMigration(108, 109, 18))
    migrations.add(VersionedMigration(109, 110, 19))
    migrations.add(SimpleMigration(0))
    migrations.add(VersionedMigration(111, 112, 20))
    migrations.add(VersionedMigration(112, 113, 21))
    migrations.add(VersionedMigration(113, 114, 22))
    migrations.add(VersionedMigration(114, 115, 23))
    migrations.add(VersionedMigration(115, 116, 24))
    migrations.add(VersionedMigration(116, 117, 25))
    migrations.add(VersionedMigration(117, 118, 26))
    migrations.add(VersionedMigration(118, 119, 27))
    migrations.add(VersionedMigration(119, 120, 28))
    // Two SimpleMigration entries in a row stand where the list moves from the 119 to 120 step to
    // the 122 to 123 step.
    migrations.add(SimpleMigration(1))
    migrations.add(SimpleMigration(2))
    migrations.add(VersionedMigration(122, 123, 29))
    // The third number restarts at 0 here. It equals the start version minus 123 up to 132 to 133,
    // which gets 9. After SimpleMigration(3), 134 maps to 10, the start minus 124.
    migrations.add(ScheduledMessageMigration(123, 124, 0))
    migrations.add(ScheduledMessageMigration(124, 125, 1))
    migrations.add(ScheduledMessageMigration(125, 126, 2))
    migrations.add(ScheduledMessageMigration(126, 127, 3))
    migrations.add(ScheduledMessageMigration(127, 128, 4))
    migrations.add(ScheduledMessageMigration(128, 129, 5))
    migrations.add(ScheduledMessageMigration(129, 130, 6))
    migrations.add(ScheduledMessageMigration(130, 131, 7))
    migrations.add(ScheduledMessageMigration(131, 132, 8))
    migrations.add(ScheduledMessageMigration(132, 133, 9))
    migrations.add(SimpleMigration(3))
    migrations.add(ScheduledMessageMigration(134, 135, 10))
    migrations.add(ScheduledMessageMigration(135, 136, 11))
    migrations.add(ScheduledMessageMigration(136, 137, 12))
    migrations.add(ScheduledMessageMigration(137, 138, 13))
    return migrations
  }

  /**
   * Each entry names the converter classes that Room must find among the provided ones for one DAO
   * class; an empty list means that DAO needs none.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
     // LinkedHashMap keeps entries in the order they are put, so the map reads in call order. No
     // class appears twice as a key below, so no put replaces an earlier list.
     val __typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
     // putEmpty maps a DAO that needs no converters to an empty list and returns the next DAO's class.
     __typeConvertersMap.put(RoomDatabaseHolder::class, listOf(StringListConverter::class))
     // The inner call runs first and, by the rule above, gives RoomDatabaseHolder2 an empty list
     // and returns ScheduledMessageDao, which the outer put pairs with the six converters.
     __typeConvertersMap.put(ConverterMapHelper.putEmpty(__typeConvertersMap, RoomDatabaseHolder2::class,
         ScheduledMessageDao::class.java),
         listOf(MediaItemListConverter::class, EnrichmentConverter::class, MembershipConverter::class,
         StringBooleanMapConverter::class, StringListConverter::class, PathConverter::class))
     // Nested calls evaluate innermost first. CallFiltersDao gets an empty list and
     // RegistrationProfileDao comes back; that gets one and AttachmentDao comes back; that gets
     // one and TollFreeNumberRegistrationDao comes back to receive the three converters.
     __typeConvertersMap.put(ConverterMapHelper.putEmpty(__typeConvertersMap,
         ConverterMapHelper.putEmpty(__typeConvertersMap,
         ConverterMapHelper.putEmpty(__typeConvertersMap, CallFiltersDao::class, RegistrationProfileDao::class.java),
         AttachmentDao::class.java), TollFreeNumberRegistrationDao::class.java),
         listOf(StringBooleanMapConverter::class, StringListConverter::class, MediaItemListConverter::class))
     // ViewModelHolder is put directly, with no empty neighbour before it, and needs two
     // converters.
     __typeConvertersMap.put(ViewModelHolder::class,
         listOf(StringListConverter::class, MediaItemListConverter::class))
     // TransactionProcessorDao gets the empty list. RoomCacheHolder2 takes six converters, the
     // same set as ScheduledMessageDao's but led by PathConverter.
     __typeConvertersMap.put(ConverterMapHelper.putEmpty(__typeConvertersMap, TransactionProcessorDao::class,
         RoomCacheHolder2::class.java),
         listOf(PathConverter::class, MediaItemListConverter::class, EnrichmentConverter::class,
         MembershipConverter::class, StringBooleanMapConverter::class, StringListConverter::class))
     // ConversationDao, ConversationFiltersDao and DatabaseHolder2 each get an empty list in that
     // order, and PhoneNumberPresenceDao alone needs StringBooleanMapConverter.
     __typeConvertersMap.put(ConverterMapHelper.putEmpty(__typeConvertersMap,
         ConverterMapHelper.putEmpty(__typeConvertersMap,
         ConverterMapHelper.putEmpty(__typeConvertersMap, ConversationDao::class, ConversationFiltersDao::class.java),
         DatabaseHolder2::class.java), PhoneNumberPresenceDao::class.java),
         listOf(StringBooleanMapConverter::class))
     // ActivityAuthorDao is the only key whose list holds AvailabilityHoursConverter, and
     // TemplateDao below is the only one with TemplateOptionListConverter. Removing either entry
     // leaves that converter asked for by no DAO.
     __typeConvertersMap.put(ActivityAuthorDao::class, listOf(AvailabilityHoursConverter::class))
     __typeConvertersMap.put(PhoneNumberDao::class, listOf(StringBooleanMapConverter::class))
     // PendingCacheHolder gets an empty list and DatabaseHolder3 gets StringListConverter.
     __typeConvertersMap.put(ConverterMapHelper.putEmpty(__typeConvertersMap, PendingCacheHolder::class,
         DatabaseHolder3::class.java), listOf(StringListConverter::class))
     __typeConvertersMap.put(TemplateDao::class, listOf(TemplateOptionListConverter::class))
     // Four nested calls give RoomStoreHolder, RelationBatchLoader, DatabaseHolder6 and
     // BlockedNumberDao empty lists in that order. StorageHolder, returned by the outermost call,
     // takes the two converters.
     __typeConvertersMap.put(ConverterMapHelper.putEmpty(__typeConvertersMap,
         ConverterMapHelper.putEmpty(__typeConvertersMap,
         ConverterMapHelper.putEmpty(__typeConvertersMap,
         ConverterMapHelper.putEmpty(__typeConvertersMap, RoomStoreHolder::class, RelationBatchLoader::class.java),
         DatabaseHolder6::class.java), BlockedNumberDao::class.java), StorageHolder::class.java),
         listOf(MediaItemListConverter::class, MembershipConverter::class))
     // Same pattern over five DAOs. BatchRelationLoader, ContactDataLoader, ActivityCommentLoader,
     // RelationLoader and AccountSettingsRelationLoader get empty lists, and ContactGroupDao gets
     // StringBooleanMapConverter.
     __typeConvertersMap.put(ConverterMapHelper.putEmpty(__typeConvertersMap,
         ConverterMapHelper.putEmpty(__typeConvertersMap,
         ConverterMapHelper.putEmpty(__typeConvertersMap,
         ConverterMapHelper.putEmpty(__typeConvertersMap,
         ConverterMapHelper.putEmpty(__typeConvertersMap, BatchRelationLoader::class, ContactDataLoader::class.java),
         ActivityCommentLoader::class.java), RelationLoader::class.java),
         AccountSettingsRelationLoader::class.java), ContactGroupDao::class.java),
         listOf(StringBooleanMapConverter::class))
     // The last group ends with emptyList() instead of converters, because each putEmpty call
     // needs a following class. DatabaseCache, ScheduleDao, DatabaseHolder4, CallDao and DaoHolder
     // get empty lists through the nested calls, and ActivityTagMapper gets its empty list from
     // this put.
     __typeConvertersMap.put(ConverterMapHelper.putEmpty(__typeConvertersMap,
         ConverterMapHelper.putEmpty(__typeConvertersMap,
         ConverterMapHelper.putEmpty(__typeConvertersMap,
         ConverterMapHelper.putEmpty(__typeConvertersMap,
         ConverterMapHelper.putEmpty(__typeConvertersMap, DatabaseCache::class, ScheduleDao::class.java),
         DatabaseHolder4::class.java), CallDao::class.java), DaoHolder::class.java),
         ActivityTagMapper::class.java), emptyList())
     // A new map is built on every call and returned as it stands.
     return __typeConvertersMap
  }
