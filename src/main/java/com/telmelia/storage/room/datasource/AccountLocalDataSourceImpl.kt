/*
 * Maps the AccountLocalDataSource contract onto DAOs of a Room database reached through
 * DatabaseProvider, and onto one key of a preferences DataStore. Most suspend methods take the
 * database current at call time with observeState().first(), call one DAO and run inside
 * measureDbQuery. Most observe methods re-run their DAO query through flatMapLatest each time
 * observeState emits a database, wrapped in Performance.trackFlow. The selected phone number spans
 * both stores: selectPhoneNumber writes an id to the DataStore, and selectedPhoneNumberFlow turns
 * that id into a live row from the phone-number table. A few methods first map server responses
 * into entities and then write them.
 */
package com.telmelia.storage.room.datasource

import unnamed.PhoneNumberUnreadCountEntity
import com.telmelia.data.implementation.repository.toMemberEntity
import com.telmelia.data.implementation.repository.toMemberPhoneNumberEntities
import com.telmelia.network.api.model.response.account.MemberResponse
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.DatabaseProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import unnamed.AccountEntity
import unnamed.AccountSettingsPreferenceEntity
import unnamed.AccountWorkScheduleItemEntity
import unnamed.NotificationsSettingsEntity
import unnamed.AccountLocalDataSource
import unnamed.AlertEntity
import unnamed.BlockedNumberEntity
import unnamed.CallFilter
import unnamed.CallFiltersEntity
import unnamed.CallFiltersLabelEntity
import unnamed.ConversationFiltersCompanyEntity
import unnamed.ConversationFiltersEntity
import unnamed.ConversationFiltersTagEntity
import unnamed.GroupEntity
import unnamed.GroupResponse
import unnamed.MemberEntity
import unnamed.MemberPhoneNumberEntity
import unnamed.MemberWithPresenceEntity
import unnamed.OrganizationEntity
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberPreferenceKeys
import unnamed.PhoneNumberUserEntity
import unnamed.PresenceEntity
import unnamed.PresenceApiEntity
import unnamed.ServiceContext
import unnamed.SystemUserEntity
import unnamed.VoicemailEntity

/**
 * Every method passes its call straight to one DAO and wraps it in a Performance timer labelled
 * "AccountLocalDataSource_" plus the method name, together with the caller's ServiceContext.
 * The selected phone number is kept in [dataStore]; everything else is in the Room database.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class AccountLocalDataSourceImpl(
    private val appScope: CoroutineScope,
    val roomDatabase: DatabaseProvider,
    val dataStore: DataStore<Preferences>,
) : AccountLocalDataSource {
    /**
     * The selected phone number, shared in [appScope] from the start: the id saved in [dataStore]
     * joined with that phone number's row, or null while none is selected.
     */
    private val selectedPhoneNumberFlow: Flow<PhoneNumberEntity?> by lazy {
        // Each stage has a job. The first distinctUntilChanged stops edits to other DataStore keys
        // from restarting the query: if an unrelated preference changes and the id stays the same,
        // nothing downstream runs again. The outer flatMapLatest drops the old row observation
        // when the id changes and emits null once the id becomes null. The inner flatMapLatest
        // follows a database swap. The last distinctUntilChanged drops repeated equal rows. With
        // SharingStarted.Eagerly and replay 1, collection starts on first access of this lazy
        // property, and each new subscriber gets the latest value at once.
        dataStore.data.map { SelectedPhoneNumberPreferencesTransform()(it) }
            .distinctUntilChanged()
            .flatMapLatest { id ->
                if (id == null) flowOf(null)
                else roomDatabase.observeState().flatMapLatest { it.phoneNumberDao().observeById(id) }
            }
            .distinctUntilChanged()
            .shareIn(appScope, SharingStarted.Eagerly, 1)
    }

    override suspend fun setBlocklist(
        serviceContext: ServiceContext,
        blocklistEntries: List<BlockedNumberEntity>,
    ) = measureDbQuery("AccountLocalDataSource_setBlocklist", serviceContext) {
        // observeState().first() suspends until a database is emitted, then stops following it.
        // The write therefore lands only in the database that was current when the method was
        // called; a later swap does not repeat it. Every other write in this class that uses
        // first() behaves the same way.
        roomDatabase.observeState().first().blockedNumberDao().setBlocklist(blocklistEntries)
    }

    override suspend fun unblockNumber(serviceContext: ServiceContext, phoneNumber: String) =
        measureDbQuery("AccountLocalDataSource_unblockNumber", serviceContext) {
            // The work is done by unblockNumberDbQuery, called on the value measureDbQuery hands
            // to the block. The qualified this passes this data source explicitly, whatever `this`
            // means inside the lambda.
            it.unblockNumberDbQuery(this@AccountLocalDataSourceImpl, phoneNumber)
        }

    /** Stores the phone numbers' unread conversation counts (the unread-count sync's result). */
    suspend fun upsertPhoneNumberUnreadCounts(serviceContext: ServiceContext, counts: List<PhoneNumberUnreadCountEntity>) =
        measureDbQuery("AccountLocalDataSource_upsertPhoneNumberUnreadCounts", serviceContext) {
            // This is not an override, so callers need the concrete AccountLocalDataSourceImpl
            // type to reach it.
            roomDatabase.observeState().first().phoneNumberDao().upsertUnreadCounts(counts)
        }

    override suspend fun insertAccount(serviceContext: ServiceContext, account: AccountEntity) =
        measureDbQuery("AccountLocalDataSource_insertAccount", serviceContext) {
            roomDatabase.observeState().first().accountDao().insertAccount(account)
        }

    override fun observeNotificationsSettings(serviceContext: ServiceContext, userId: String) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeNotificationsSettings", serviceContext)) {
            // flatMapLatest cancels the query on the previous database and starts it on the new
            // one each time observeState emits. Subscribers keep receiving rows across a database
            // swap without subscribing again. Most observe methods below use this same shape.
            roomDatabase.observeState().flatMapLatest { it.accountDao().observeNotificationsSettings(userId) }
        }

    override fun observeWorkScheduleItems(serviceContext: ServiceContext, userId: String) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeWorkScheduleItems", serviceContext)) {
            // The orEmpty map sits outside trackFlow, so it is not part of the measured flow.
            // Collectors receive an empty list wherever the DAO emits null, never null itself.
            roomDatabase.observeState().flatMapLatest { it.accountDao().observeWorkScheduleItems(userId) }
        }.map { it.orEmpty() }

    override fun observePreferencesSettings(serviceContext: ServiceContext, userId: String) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observePreferencesSettings", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.accountDao().observePreferencesSettings(userId) }
        }

    override suspend fun updateUserSettings(
        serviceContext: ServiceContext,
        notifications: NotificationsSettingsEntity,
        workScheduleItems: List<AccountWorkScheduleItemEntity>,
        preferences: AccountSettingsPreferenceEntity,
    ) = measureDbQuery("AccountLocalDataSource_updateUserSettings", serviceContext) {
        // Notifications, schedule items and preferences are handed to the DAO together in one
        // call, not written one by one here.
        roomDatabase.observeState().first().accountDao().updateUserSettings(notifications, workScheduleItems, preferences)
    }

    override fun observePinnedConversations(serviceContext: ServiceContext) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observePinnedConversations", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.accountSettingsDao().observePinnedConversations() }
        }.map { it.orEmpty() }

    override suspend fun setPinnedConversations(serviceContext: ServiceContext, pins: List<unnamed.PinnedConversationEntity>) =
        measureDbQuery("AccountLocalDataSource_setPinnedConversations", serviceContext) {
            roomDatabase.observeState().first().accountSettingsDao().setPinnedConversations(pins)
        }

    override fun observePhoneNumberOrder(serviceContext: ServiceContext, userId: String) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observePhoneNumberOrder", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.accountSettingsDao().observePhoneNumberOrder(userId) }
        }.map { it.orEmpty() }

    override suspend fun setPhoneNumberOrder(serviceContext: ServiceContext, userId: String, order: List<unnamed.PhoneNumberOrderEntity>) =
        measureDbQuery("AccountLocalDataSource_setPhoneNumberOrder", serviceContext) {
            // userId is passed beside the order rows rather than taken from them.
            roomDatabase.observeState().first().accountSettingsDao().setPhoneNumberOrder(userId, order)
        }

    override suspend fun selectPhoneNumber(serviceContext: ServiceContext, phoneNumber: String): Preferences {
        return measureDbQuery("AccountLocalDataSource_selectPhoneNumber", serviceContext) {
            // dataStore.edit returns the Preferences as they are after the edit, and that is what
            // this method returns. The write makes dataStore.data emit, which
            // selectedPhoneNumberFlow picks up. Selecting the number that is already selected
            // leaves the id unchanged, so the running row observation is not restarted.
            dataStore.edit { pref ->
                pref[PhoneNumberPreferenceKeys.SELECTED_PHONE_NUMBER] = phoneNumber
            }
        }
    }

    override suspend fun deleteSelectedPhoneNumber(serviceContext: ServiceContext) {
        // Timed as a plain action rather than a DB query.
        Performance.measureAction("AccountLocalDataSource_deleteSelectedPhoneNumber", serviceContext) {
            // SelectedPhoneNumberDeleteAction is built with this data source and invoked with the
            // value measureAction passes in. Its result is dropped, because this method returns
            // Unit.
            SelectedPhoneNumberDeleteAction(this)(it)
        }
    }

    override suspend fun insertOrUpdatePhoneNumber(
        serviceContext: ServiceContext,
        phoneNumber: PhoneNumberEntity,
        users: List<PhoneNumberUserEntity>,
    ) {
        measureDbQuery("AccountLocalDataSource_insertOrUpdatePhoneNumber", serviceContext) {
            // The phone number and its users go to the DAO in one call.
            roomDatabase.observeState().first().phoneNumberDao().insertOrUpdatePhoneNumberWithUsers(phoneNumber, users)
        }
    }

    override suspend fun deleteMemberById(serviceContext: ServiceContext, id: String) {
        // The delete is done by measureDeleteMemberById, given the value measureDbQuery passes in
        // and the member id.
        measureDbQuery("AccountLocalDataSource_deleteMemberById", serviceContext) { measureDeleteMemberById(it, id) }
    }

    override suspend fun deletePhoneNumber(serviceContext: ServiceContext, phoneNumber: String) {
        measureDbQuery("AccountLocalDataSource_deletePhoneNumber", serviceContext) {
            // Like unblockNumber, the work is done by an extension called on the lambda's value,
            // with this data source passed by the qualified this.
            it.deletePhoneNumberQuery(this@AccountLocalDataSourceImpl, phoneNumber)
        }
    }

    override suspend fun insertAll(serviceContext: ServiceContext, items: List<AlertEntity>) =
        measureDbQuery("AccountLocalDataSource_insertAll", serviceContext) {
            // Despite the general name, this writes only alert rows, through alertDao().insert.
            roomDatabase.observeState().first().alertDao().insert(items)
        }

    /** Replaces every stored member (and member phone number) with these. */
    override suspend fun insertMembers(
        serviceContext: ServiceContext,
        members: List<MemberEntity>,
        phoneNumbers: List<MemberPhoneNumberEntity>,
    ) {
        measureDbQuery("AccountLocalDataSource_insertMembers", serviceContext) {
            roomDatabase.observeState().first().memberDao().replaceAll(members, phoneNumbers)
        }
    }

    /**
     * Each response becomes one member entity, and its phone numbers are flattened into one list.
     * For example, two members with three and zero numbers give two member rows and three phone
     * rows. Delegating to insertMembers means the write is timed under that method's label and
     * goes through replaceAll.
     */
    override suspend fun saveMembers(serviceContext: ServiceContext, members: List<MemberResponse>) =
        insertMembers(
            serviceContext,
            members.map { it.toMemberEntity() },
            members.flatMap { it.toMemberPhoneNumberEntities() },
        )

    override suspend fun insertMember(
        serviceContext: ServiceContext,
        member: MemberEntity,
        phoneNumbers: List<MemberPhoneNumberEntity>,
    ) {
        // Unlike insertMembers, this uses memberDao().insert, so members that are already stored
        // are not removed.
        measureDbQuery("AccountLocalDataSource_insertMember", serviceContext) {
            // The one member is written as a one-item list together with its numbers.
            roomDatabase.observeState().first().memberDao().insert(listOf(member), phoneNumbers)
        }
    }

    override suspend fun upsertSystemUsers(serviceContext: ServiceContext, users: List<SystemUserEntity>) {
        measureDbQuery("AccountLocalDataSource_upsertSystemUsers", serviceContext) {
            roomDatabase.observeState().first().systemUserDao().insert(users)
        }
    }

    /**
     * This is not an override. id becomes the key of the filter row and of every label row written
     * with it.
     */
    suspend fun insertCallFilters(
        serviceContext: ServiceContext,
        id: String,
        callFilters: CallFiltersEntity,
    ) {
        measureDbQuery("AccountLocalDataSource_insertCallFilters", serviceContext) {
            // CallFilter takes its nine flags by position. Their order here must match its
            // constructor, or flags would be stored under the wrong names without any compile
            // error if the types line up.
            roomDatabase.observeState().first().callFiltersDao().setCallFilters(
                CallFilter(
                    id,
                    callFilters.isMissedActive,
                    callFilters.isVoicemailActive,
                    callFilters.isUnrespondedActive,
                    callFilters.isHandledByAiAgentActive,
                    callFilters.isOutgoingActive,
                    callFilters.isIncomingActive,
                    callFilters.isAnyActive,
                    callFilters.isOpenActive,
                    callFilters.isDoneActive,
                ),
                // One label row per id, in the same order; an empty list gives no label rows.
                callFilters.labels.map { CallFiltersLabelEntity(id, it) },
            )
        }
    }

    override suspend fun insertPresence(serviceContext: ServiceContext, vararg presences: PresenceApiEntity) =
        measureDbQuery("AccountLocalDataSource_insertPresence", serviceContext) {
            // arrayOf(*presences) builds a new array holding the same elements, so
            // InsertPresenceQuery receives its own array. A call with no presences passes an empty
            // array.
            InsertPresenceQuery(this, arrayOf(*presences))(it)
        }

    override suspend fun insertVoicemail(serviceContext: ServiceContext, voicemail: VoicemailEntity) =
        measureDbQuery("AccountLocalDataSource_insertVoicemail", serviceContext) {
            // The single voicemail is wrapped in a one-item list so that it shares the list path.
            // Timing happens only here, under the insertVoicemail label.
            insertVoicemails(listOf(voicemail))
        }

    private suspend fun insertVoicemails(
        voicemails: List<VoicemailEntity>
    ) {
            // This helper has no timer of its own. Anything that calls it must supply its own
            // measurement, as insertVoicemail does.
            roomDatabase.observeState().first().voicemailDao().insertUpdate(voicemails)
    }

    override suspend fun insertConversationFilters(
        serviceContext: ServiceContext,
        filter: ConversationFiltersEntity,
        companies: List<ConversationFiltersCompanyEntity>,
        tags: List<ConversationFiltersTagEntity>,
    ) {
        measureDbQuery("AccountLocalDataSource_insertConversationFilters", serviceContext) {
            // The filter, its companies and its tags are handed to one DAO upsert together.
            roomDatabase.observeState().first().conversationFiltersDao().upsertConversationFilters(filter, companies, tags)
        }
    }

    override suspend fun updateAlertReadAt(serviceContext: ServiceContext, ids: List<String>, readAt: String?) =
        measureDbQuery("AccountLocalDataSource_updateAlertReadAt", serviceContext) {
            // readAt is nullable and is passed to the DAO unchanged, together with every id in the
            // list.
            roomDatabase.observeState().first().alertDao().updateReadAt(ids, readAt)
        }

    /**
     * The parameters come here as openedAt before ids, but the DAO takes ids first. The arguments
     * are reordered in the call below, unlike the read and deleted variants, where the order
     * already matches.
     */
    override suspend fun updateAlertOpenedAt(serviceContext: ServiceContext, openedAt: String?, ids: List<String>) {
        measureDbQuery("AccountLocalDataSource_updateAlertOpenedAt", serviceContext) {
            // This has a block body, so whatever updateOpenedAt returns is dropped and the method
            // returns Unit.
            roomDatabase.observeState().first().alertDao().updateOpenedAt(ids, openedAt)
        }
    }

    override suspend fun updateAlertDeletedAt(serviceContext: ServiceContext, ids: List<String>, deletedAt: String?) =
        measureDbQuery("AccountLocalDataSource_updateAlertDeletedAt", serviceContext) {
            roomDatabase.observeState().first().alertDao().updateDeletedAt(ids, deletedAt)
        }

    override suspend fun selectUnreadAlerts(serviceContext: ServiceContext) =
        measureDbQuery("AccountLocalDataSource_selectUnreadAlerts", serviceContext) {
            // first() on the observed query takes one emission and stops collecting. Callers get a
            // snapshot of the unread alerts, not a stream.
            roomDatabase.observeState().first().alertDao().observeUnreadAlerts().first()
        }

    override fun observeAccount(serviceContext: ServiceContext) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeAccount", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.accountDao().observeAccount() }
        }

    override fun observeUserPhoneNumbersWithUnreadCounts(serviceContext: ServiceContext) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeUserPhoneNumbersWithUnreadCounts", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.phoneNumberDao().observeUserPhoneNumbers() }
        }

    /**
     * The workspace's phone numbers with their users, as the configurable-numbers use case reads
     * them (it times the query itself, as AccountLocalDataSource_observeOrganisationPhoneNumbers).
     */
    fun observeOrganisationPhoneNumbers() =
        roomDatabase.observeState().flatMapLatest { it.phoneNumberDao().observePhoneNumbers() }

    override fun observeSelectedPhoneNumber(serviceContext: ServiceContext) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeSelectedPhoneNumber", serviceContext)) {
            // Every subscriber shares the single DataStore and Room subscription held by
            // selectedPhoneNumberFlow, so no new query starts per caller. Once started, that
            // subscription lives as long as appScope.
            selectedPhoneNumberFlow
        }

    override fun observeOrganizations(serviceContext: ServiceContext) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeOrganizations", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.organizationDao().observeOrganizations() }
        }

    override fun observeGroups(serviceContext: ServiceContext) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeGroups", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.groupDao().observeGroups() }
        }

    override suspend fun saveBlockedNumber(serviceContext: ServiceContext, blockedNumber: BlockedNumberEntity) =
        measureDbQuery("AccountLocalDataSource_saveBlockedNumber", serviceContext) {
            roomDatabase.observeState().first().blockedNumberDao().insert(blockedNumber)
        }

    override suspend fun savePhoneNumber(serviceContext: ServiceContext, phoneNumber: PhoneNumberEntity) =
        measureDbQuery("AccountLocalDataSource_savePhoneNumber", serviceContext) {
            roomDatabase.observeState().first().phoneNumberDao().insertOrUpdatePhoneNumber(phoneNumber)
        }

    override suspend fun savePhoneNumbers(serviceContext: ServiceContext, phoneNumbers: List<PhoneNumberEntity>) =
        measureDbQuery("AccountLocalDataSource_savePhoneNumbers", serviceContext) {
            roomDatabase.observeState().first().phoneNumberDao().insertOrUpdatePhoneNumbers(phoneNumbers)
        }

    override suspend fun saveOrganization(serviceContext: ServiceContext, organization: OrganizationEntity) =
        measureDbQuery("AccountLocalDataSource_saveOrganization", serviceContext) {
            roomDatabase.observeState().first().organizationDao().insertOrganization(organization)
        }

    override suspend fun saveOrganizations(serviceContext: ServiceContext, organizations: List<OrganizationEntity>) =
        measureDbQuery("AccountLocalDataSource_saveOrganizations", serviceContext) {
            roomDatabase.observeState().first().organizationDao().insertOrganizations(organizations)
        }

    /** Stores the groups as the server sent them, field by field. */
    override suspend fun saveGroups(serviceContext: ServiceContext, groups: List<GroupResponse>) =
        measureDbQuery("AccountLocalDataSource_saveGroups", serviceContext) {
            // The GroupEntity fields are filled by position from the response, in the
            // constructor's order. Nothing is filtered out, so a group whose deletedAt is set is
            // still upserted with that value.
            roomDatabase.observeState().first().groupDao().upsertGroups(
                groups.map { GroupEntity(it.id, it.orgId, it.name, it.symbol, it.description, it.createdAt, it.updatedAt, it.deletedAt) }
            )
        }

    override suspend fun deleteVoicemail(serviceContext: ServiceContext, voicemail: VoicemailEntity) =
        measureDbQuery("AccountLocalDataSource_deleteVoicemail", serviceContext) {
            // The row to delete is identified by the entity passed in, not by an id.
            roomDatabase.observeState().first().voicemailDao().delete(voicemail)
        }

    override fun observeAccountMember(serviceContext: ServiceContext) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeAccountMember", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.memberDao().observeAccountMember() }
        }

    override fun observeMemberWithPresenceByUserId(serviceContext: ServiceContext, userId: String) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeMemberWithPresenceByUserId", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.memberDao().observeMemberWithPresence(userId) }
        }

    override fun observeMembersByName(serviceContext: ServiceContext, name: String) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeMembersByName", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.memberDao().observeMembersByName(name) }
        }

    override fun observeSystemUser(serviceContext: ServiceContext, userId: String) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeSystemUser", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.systemUserDao().observeSystemUser(userId) }
        }

    override fun observePresence(serviceContext: ServiceContext, userId: String) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observePresence", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.presenceDao().observePresence(userId) }
        }

    override fun observePhoneNumber(serviceContext: ServiceContext, phoneNumberId: String) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observePhoneNumber", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.phoneNumberDao().observeById(phoneNumberId) }
        }

    override fun observeVoicemails(serviceContext: ServiceContext) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeVoicemails", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.voicemailDao().observeVoicemails() }
        }

    override fun observeVoicemail(serviceContext: ServiceContext, id: String) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeVoicemail", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.voicemailDao().observeVoicemail(id) }
        }

    override fun observeBlocklist(serviceContext: ServiceContext) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeBlocklist", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.blockedNumberDao().observeBlocklist() }
        }

    /** The user's own phone number with this number, or null when none is stored. */
    override suspend fun findUserPhoneNumberByNumber(serviceContext: ServiceContext, number: String) =
        measureDbQuery("AccountLocalDataSource_findUserPhoneNumberByNumber", serviceContext) {
            // first() waits for the DAO's first emission and returns it, turning an observing
            // query into a one-time lookup.
            roomDatabase.observeState().first().phoneNumberDao().observeByPhoneNumber(number).first()
        }

    override fun observeAlerts(serviceContext: ServiceContext, ids: List<String>) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeAlerts", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.alertDao().observeAlerts(ids) }
        }

    override fun observeFilteredAlerts(serviceContext: ServiceContext, types: List<String>?, limit: Int, offset: Int) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeFilteredAlerts", serviceContext)) {
            roomDatabase.observeState().flatMapLatest {
                // Only null selects the unfiltered page. An empty types list is not null, so it
                // goes to observeFilteredAlerts with no types. In both branches, limit and offset
                // are passed through unchanged.
                if (types == null) it.alertDao().observeAlertsPage(limit, offset)
                else it.alertDao().observeFilteredAlerts(types, limit, offset)
            }
        }

    override fun observeCallFilters(serviceContext: ServiceContext, phoneNumberId: String) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeCallFilters", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.callFiltersDao().observeCallFilters(phoneNumberId) }
        }

    override fun observeConversationFilters(serviceContext: ServiceContext, phoneNumberId: String) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeConversationFilters", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.conversationFiltersDao().observeConversationFilters(phoneNumberId) }
        }

    override fun observeMembers(serviceContext: ServiceContext) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeMembers", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.memberDao().observeMembers() }
        }

    override fun observeMembersCount(orgId: String, serviceContext: ServiceContext) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeMembersCount", serviceContext)) {
            // orgId comes before serviceContext here, unlike the other methods.
            roomDatabase.observeState().flatMapLatest { it.memberDao().observeMembersCount(orgId) }
        }

    override fun observeMembersWithoutConversations(serviceContext: ServiceContext, userId: String) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeMembersWithoutConversations", serviceContext)) {
            roomDatabase.observeState().flatMapLatest { it.memberDao().observeMembersWithoutConversations(userId) }
        }

    override fun observeUnreadAlertCount(serviceContext: ServiceContext, types: List<String>?) =
        Performance.trackFlow(dbQueryContext("AccountLocalDataSource_observeUnreadAlertCount", serviceContext)) {
            roomDatabase.observeState()
                .flatMapLatest { it.alertDao().observeUnreadAlerts() }
                .map { alerts -> alerts.count { it.deletedAt == null && (types == null || it.type in types) } }
                .distinctUntilChanged()
        }
}
