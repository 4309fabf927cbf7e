package unnamed

import androidx.datastore.preferences.core.Preferences
import com.telmelia.network.api.model.response.account.MemberResponse
import kotlinx.coroutines.flow.Flow

/**
 * The account's local store: the signed-in account, its phone numbers (and the selected one),
 * members, presences, blocklist, voicemails, filters, organizations and alerts. Every call runs as a
 * measured DB query under the caller's [ServiceContext].
 */
interface AccountLocalDataSource {
    suspend fun setBlocklist(serviceContext: ServiceContext, blocklistEntries: List<BlockedNumberEntity>)

    suspend fun unblockNumber(serviceContext: ServiceContext, phoneNumber: String)

    suspend fun insertAccount(serviceContext: ServiceContext, account: AccountEntity)

    /** The stored notification settings of [userId] (null while none are stored). */
    fun observeNotificationsSettings(serviceContext: ServiceContext, userId: String): Flow<NotificationsSettingsEntity?>

    /** The stored work-schedule days of [userId]. */
    fun observeWorkScheduleItems(serviceContext: ServiceContext, userId: String): Flow<List<AccountWorkScheduleItemEntity>>

    /** The stored app preferences of [userId] (null while none are stored). */
    fun observePreferencesSettings(serviceContext: ServiceContext, userId: String): Flow<AccountSettingsPreferenceEntity?>

    /** Stores the account's user settings: notifications, work schedule and preferences. */
    suspend fun updateUserSettings(
        serviceContext: ServiceContext,
        notifications: NotificationsSettingsEntity,
        workScheduleItems: List<AccountWorkScheduleItemEntity>,
        preferences: AccountSettingsPreferenceEntity,
    )

    /** The stored pinned conversations of every number, by number, then position. */
    fun observePinnedConversations(serviceContext: ServiceContext): Flow<List<PinnedConversationEntity>>

    /** Replaces the stored pinned conversations with these. */
    suspend fun setPinnedConversations(serviceContext: ServiceContext, pins: List<PinnedConversationEntity>)

    /** The stored order of [userId]'s numbers, by position. */
    fun observePhoneNumberOrder(serviceContext: ServiceContext, userId: String): Flow<List<PhoneNumberOrderEntity>>

    /** Replaces [userId]'s stored order of numbers with these rows. */
    suspend fun setPhoneNumberOrder(serviceContext: ServiceContext, userId: String, order: List<PhoneNumberOrderEntity>)

    suspend fun selectPhoneNumber(serviceContext: ServiceContext, phoneNumber: String): Preferences

    suspend fun deleteSelectedPhoneNumber(serviceContext: ServiceContext)

    suspend fun insertOrUpdatePhoneNumber(
        serviceContext: ServiceContext,
        phoneNumber: PhoneNumberEntity,
        users: List<PhoneNumberUserEntity>,
    )

    suspend fun deleteMemberById(serviceContext: ServiceContext, id: String)

    suspend fun deletePhoneNumber(serviceContext: ServiceContext, phoneNumber: String)

    suspend fun insertAll(serviceContext: ServiceContext, items: List<AlertEntity>)

    suspend fun insertMembers(
        serviceContext: ServiceContext,
        members: List<MemberEntity>,
        phoneNumbers: List<MemberPhoneNumberEntity>,
    )

    /** Replaces every stored member (and member phone number) with the server's [members]. */
    suspend fun saveMembers(serviceContext: ServiceContext, members: List<MemberResponse>)

    suspend fun insertMember(
        serviceContext: ServiceContext,
        member: MemberEntity,
        phoneNumbers: List<MemberPhoneNumberEntity>,
    )

    suspend fun upsertSystemUsers(serviceContext: ServiceContext, users: List<SystemUserEntity>)

    suspend fun insertPresence(serviceContext: ServiceContext, vararg presences: PresenceApiEntity)

    suspend fun insertVoicemail(serviceContext: ServiceContext, voicemail: VoicemailEntity)

    suspend fun insertConversationFilters(
        serviceContext: ServiceContext,
        filter: ConversationFiltersEntity,
        companies: List<ConversationFiltersCompanyEntity>,
        tags: List<ConversationFiltersTagEntity>,
    )

    suspend fun updateAlertReadAt(serviceContext: ServiceContext, ids: List<String>, readAt: String?)

    suspend fun updateAlertOpenedAt(serviceContext: ServiceContext, openedAt: String?, ids: List<String>)

    suspend fun updateAlertDeletedAt(serviceContext: ServiceContext, ids: List<String>, deletedAt: String?)

    suspend fun selectUnreadAlerts(serviceContext: ServiceContext): List<AlertEntity>

    fun observeAccount(serviceContext: ServiceContext): Flow<AccountEntity?>

    fun observeUserPhoneNumbersWithUnreadCounts(serviceContext: ServiceContext): Flow<List<PhoneNumberEntity>?>

    fun observeSelectedPhoneNumber(serviceContext: ServiceContext): Flow<PhoneNumberEntity?>

    fun observeOrganizations(serviceContext: ServiceContext): Flow<List<OrganizationEntity>?>

    fun observeGroups(serviceContext: ServiceContext): Flow<List<GroupEntity>?>

    suspend fun saveBlockedNumber(serviceContext: ServiceContext, blockedNumber: BlockedNumberEntity)

    suspend fun savePhoneNumber(serviceContext: ServiceContext, phoneNumber: PhoneNumberEntity)

    suspend fun savePhoneNumbers(serviceContext: ServiceContext, phoneNumbers: List<PhoneNumberEntity>)

    suspend fun saveOrganization(serviceContext: ServiceContext, organization: OrganizationEntity)

    suspend fun saveOrganizations(serviceContext: ServiceContext, organizations: List<OrganizationEntity>)

    suspend fun saveGroups(serviceContext: ServiceContext, groups: List<GroupResponse>)

    suspend fun deleteVoicemail(serviceContext: ServiceContext, voicemail: VoicemailEntity)

    fun observeAccountMember(serviceContext: ServiceContext): Flow<MemberEntity?>

    fun observeMemberWithPresenceByUserId(serviceContext: ServiceContext, userId: String): Flow<MemberWithPresenceEntity?>

    fun observeMembersByName(serviceContext: ServiceContext, name: String): Flow<List<MemberWithPresenceEntity>?>

    fun observeSystemUser(serviceContext: ServiceContext, userId: String): Flow<SystemUserEntity?>

    fun observePresence(serviceContext: ServiceContext, userId: String): Flow<PresenceEntity?>

    fun observePhoneNumber(serviceContext: ServiceContext, phoneNumberId: String): Flow<PhoneNumberEntity?>

    fun observeBlocklist(serviceContext: ServiceContext): Flow<List<BlockedNumberEntity>?>

    fun observeVoicemails(serviceContext: ServiceContext): Flow<List<VoicemailEntity>?>

    fun observeVoicemail(serviceContext: ServiceContext, id: String): Flow<VoicemailEntity?>

    suspend fun findUserPhoneNumberByNumber(serviceContext: ServiceContext, number: String): PhoneNumberEntity?

    fun observeAlerts(serviceContext: ServiceContext, ids: List<String>): Flow<List<AlertEntity>?>

    /**
     * One page of the stored alerts that are not deleted, newest first: [limit] alerts after
     * skipping [offset], of the given [types] (their names); null takes alerts of every type.
     */
    fun observeFilteredAlerts(serviceContext: ServiceContext, types: List<String>?, limit: Int, offset: Int): Flow<List<AlertEntity>?>

    fun observeCallFilters(serviceContext: ServiceContext, phoneNumberId: String): Flow<CallFilterWithItems?>

    fun observeConversationFilters(serviceContext: ServiceContext, phoneNumberId: String): Flow<ConversationFiltersWithRelationsEntity?>

    /** Every member of the organisation with their presence, in table order. */
    fun observeMembers(serviceContext: ServiceContext): Flow<List<MemberWithPresenceEntity>?>

    /** How many members belong to the organisation [orgId]. */
    fun observeMembersCount(orgId: String, serviceContext: ServiceContext): Flow<Int?>

    /**
     * The members other than [userId] with whom no direct conversation holds an activity yet, by
     * name and then id.
     */
    fun observeMembersWithoutConversations(serviceContext: ServiceContext, userId: String): Flow<List<MemberWithPresenceEntity>?>

    /**
     * How many stored alerts are unread and not deleted, of the given alert [types] (their names);
     * null counts alerts of every type.
     */
    fun observeUnreadAlertCount(serviceContext: ServiceContext, types: List<String>?): Flow<Int?>
}
