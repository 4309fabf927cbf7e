/*
 * Keeps an account's data in step between the remote client and the local data source. Observe
 * methods read local flows and map them into domain values. Write and fetch methods call the
 * server and hand a DataOperations helper the call, a save step and a log tag, sometimes with a
 * value built before the call. Screens therefore read from the local store and refresh it through
 * these calls. The do-not-disturb methods write the cached presence before contacting the server.
 * The call and conversation filters are read and written in the local store with no server call.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.common.CallActivityFilter
import com.telmelia.data.Account
import com.telmelia.data.implementation.DataOperations
import com.telmelia.logging.logger.LogLevel
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import com.telmelia.storage.room.datasource.SyncLocalDataSourceImpl
import ko.AccountRepository
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Instant
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import unnamed.Account2
import unnamed.AccountId
import unnamed.AccountDataSource
import unnamed.AlertId
import unnamed.AlertsPage
import unnamed.AlertsPageCursor
import unnamed.AppLogger as Logger3
import unnamed.CallFilters
import unnamed.CallFiltersEntity
import unnamed.CompanyFilter
import unnamed.ConversationFilters
import unnamed.ConversationFiltersApiEntity
import unnamed.ConversationFiltersCompanyEntity
import unnamed.ConversationFiltersEntity
import unnamed.ConversationFiltersTagEntity
import unnamed.Failure
import unnamed.Feedback
import unnamed.GroupResponse
import unnamed.Label
import unnamed.OrganizationApiEntity
import unnamed.OrganizationEntity
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberId
import unnamed.PhoneNumberValue
import unnamed.PhoneSettingsResponse
import unnamed.Presence4
import unnamed.PropertyFilter
import unnamed.RequestResult
import unnamed.ServiceContext
import unnamed.ServiceLocator4
import unnamed.Success
import unnamed.SupervisorCoroutineScope
import unnamed.SystemUserId
import unnamed.UserSettings
import unnamed.Voicemail
import unnamed.toMemberWithPresence2
import unnamed.toPresence
import unnamed.toPresenceModel
import unnamed.toPresencePayload

/**
 * Server calls go through remoteClient and stored rows through localDataSource, which is exposed
 * as a plain Java field. networkMonitor is handed only to the paged system-user fetch. clock
 * supplies the current time for do-not-disturb snoozes and for that paged fetch. Extension
 * functions on this class reach localDataSource and remoteClient through these public properties.
 */
class AccountRepositoryImpl(
    val remoteClient: ServiceLocator4,
    @JvmField
    val localDataSource: AccountDataSource,
    val networkMonitor: SyncLocalDataSourceImpl,
    val settingsStore: SupervisorCoroutineScope,
    val clock: Clock,
) : AccountRepository {

    /**
     * Maps each stored account row to the domain Account. distinctUntilChanged drops an emission
     * equal to the previous one, so a database write that leaves the mapped account unchanged does
     * not reach collectors. The do-not-disturb methods read its first value to find the user id.
     */
    override fun observeAccount(accountId: AccountId) =
        localDataSource.observeAccount(accountId)
            .map { it.toAccount() }
            .distinctUntilChanged()

    /**
     * Passes the stored member through, emitting only when it differs from the previous value.
     */
    override fun observeAccountMember(accountId: AccountId) =
        localDataSource.observeAccountMember(accountId)
            .distinctUntilChanged()

    /**
     * The stored account with its user settings (notifications, work schedule, preferences, pinned
     * conversations, numbers' order), null while no account is stored.
     */
    fun observeAccountWithSettings(accountId: AccountId): Flow<Account2?> =
        localDataSource.observeAccount(accountId)
            .flatMapLatest { entity ->
                if (entity == null) {
                    // With no stored account the result is a single null, since there is no user
                    // id to key the settings lookups. flatMapLatest cancels the previous combine
                    // whenever the account row emits again.
                    flowOf(null)
                } else {
                    // combine emits nothing until each of the five settings flows has emitted
                    // once. After that it rebuilds the Account2 from the latest value of each
                    // whenever any one changes. For example, a new pinned conversation re-emits
                    // the account with the same notifications, schedule, preferences and order.
                    combine(
                        localDataSource.observeNotificationsSettings(accountId, entity.id),
                        localDataSource.observeWorkScheduleItems(accountId, entity.id),
                        localDataSource.observePreferencesSettings(accountId, entity.id),
                        localDataSource.observePinnedConversations(accountId),
                        localDataSource.observePhoneNumberOrder(accountId, entity.id),
                    ) { notifications, items, preferences, pins, order -> entity.toAccount2(toUserSettings(notifications, items, preferences, pins, order)) }
                }
            }
            .distinctUntilChanged()

    // toMemberWithPresence2 maps the compiled MemberWithPresence (MemberWithPresence2), and toMembers
    // the same per member.
    fun observeMemberWithPresenceByUserId(accountId: AccountId, userId: String) =
        localDataSource.observeMemberWithPresenceByUserId(accountId, userId)
            .map { it?.toMemberWithPresence2() }

    /**
     * Unlike deleteVoicemail and createVoicemail, nothing is built from the argument before the
     * call. fetchRemoteOnly gets only the server call, the save step, the log tag and the mapper.
     */
    override suspend fun updateVoicemail(
        accountId: AccountId,
        voicemail: Voicemail,
        id: String,
    ): RequestResult<Unit> =
        // The server's renamed greeting is what gets stored (as the pending CacheVoicemailUpdate does).
        DataOperations.fetchRemoteOnly(
            { remoteClient.updateVoicemail(accountId, voicemail, id) },
            { response -> localDataSource.saveVoicemail(accountId, response) },
            "updateVoicemail",
            { it },
        ).toRequestResult()

    /**
     * onStart runs its block each time a collector starts and before the stored flow is collected.
     * The first stored list is therefore emitted only after fetchVoicemails returns, so a slow
     * server delays it, and a second collector triggers a second fetch.
     */
    fun observeVoicemails(accountId: AccountId) =
        localDataSource.observeVoicemails(accountId)
            .map { it.toVoicemails() }
            .onStart {
                // Refresh voicemails from the server when collection starts; the greetings it
                // lists are stored (rows it no longer lists stay).
                val fetched = remoteClient.fetchVoicemails(accountId)
                // A Failure is dropped without logging, leaving collectors with the rows already
                // stored. Each fetched greeting is inserted by its own call, in the order the
                // server lists them.
                if (fetched is Success) fetched.value.forEach { localDataSource.insertVoicemail(accountId, it.toVoicemailEntity()) }
            }

    /** The stored greeting with this id, once it is stored (as the pending ObserveVoicemailQuery: distinct, non-null). */
    fun observeVoicemail(accountId: AccountId, id: String) =
        localDataSource.observeVoicemail(accountId, id)
            .distinctUntilChanged()
            .filterNotNull()
            .map { listOf(it).toVoicemails().single() }

    /**
     * The cached presence keeps the new snooze whatever the server answers, since the server's
     * result is only converted and returned.
     */
    suspend fun enableDoNotDisturb(
        accountId: AccountId,
        duration: Duration,
    ): RequestResult<Unit> {
        val account = observeAccount(accountId).firstOrNull()
        // Presence is keyed by the stored account's id. When no account or no presence row is
        // stored, the local step is skipped and the server call still runs.
        val presence = if (account == null) null else observePresence(accountId, account.id).firstOrNull()
        // Snooze the cached presence right away, before the server answers.
        if (presence != null) {
            // snoozedUntil is the local clock plus duration: at 10:00 with a 30-minute duration it
            // becomes 10:30.
            val snoozed = presence.copy(snoozed = true, snoozedUntil = clock.now() + duration)
            localDataSource.insertPresence(accountId, snoozed.toPresencePayload())
        }
        // The server gets only whole minutes. 90 seconds is sent as 1 and 59 seconds as 0, while
        // the cached presence keeps the full 90 or 59 seconds.
        val result = remoteClient.enableDoNotDisturb(accountId, duration.inWholeMinutes)
        // Both branches convert the same way; the when only spells out that result is a Failure or
        // a Success.
        return when (result) {
            is Failure -> result.toRequestResult()
            is Success -> result.toRequestResult()
        }
    }

    /**
     * Mirrors enableDoNotDisturb. The cached snooze is cleared before the server call and stays
     * cleared whatever the server answers.
     */
    suspend fun disableDoNotDisturb(accountId: AccountId): RequestResult<Unit> {
        val account = observeAccount(accountId).firstOrNull()
        val presence = if (account == null) null else observePresence(accountId, account.id).firstOrNull()
        // Clear the snooze on the cached presence right away, before the server answers.
        if (presence != null) {
            // snoozedUntil is set to null together with the flag, so no end time remains on an
            // unsnoozed presence.
            val awake = presence.copy(snoozed = false, snoozedUntil = null)
            localDataSource.insertPresence(accountId, awake.toPresencePayload())
        }
        val result = remoteClient.disableDoNotDisturb(accountId)
        return when (result) {
            is Failure -> result.toRequestResult()
            is Success -> result.toRequestResult()
        }
    }

    /**
     * Unlike the other write methods, this returns the DataOperations result directly, without
     * toRequestResult.
     */
    suspend fun setPresence(
        accountId: AccountId,
        presence: Presence4,
    ): RequestResult<Unit> {
        // The id of the cached account is what gets sent, as the user id in the presence path.
        val organizationId = localDataSource.observeAccount(accountId)
            .firstOrNull()
            ?.id
        // With no cached account there is no id to send. The call logs and fails without
        // reaching the server or the local store.
        if (organizationId == null) {
            Logger3.logErrorWithDefaults("Account ID is null")
            return Failure(message = "Account ID is null")
        }

        // payload is the value handed to DataOperations. The save step builds its own payload from
        // presence again rather than storing a server response.
        val payload = presence.toPresencePayload()

        // remoteClient.setPresence receives both the AccountId and the stored account id.
        return DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            payload,
            { remoteClient.setPresence(accountId, organizationId, presence) },
            { localDataSource.insertPresence(accountId, presence.toPresencePayload()) },
            "updateContact",
            { it },
        )
    }

    override fun observePhoneNumber(accountId: AccountId, phoneNumberId: String) =
        localDataSource.observePhoneNumber(accountId, phoneNumberId)
            .distinctUntilChanged()

    /**
     * Passes the stored selection through with no distinctUntilChanged applied here.
     */
    override fun observeSelectedNumber(serviceContext: ServiceContext) =
        localDataSource.observeSelectedPhoneNumber(serviceContext)

    override fun observeUserPhoneNumbersWithUnreadCounts(serviceContext: ServiceContext) =
        localDataSource.observeUserPhoneNumbersWithUnreadCounts(serviceContext)

    /**
     * The server gets the raw string of each AlertId, while the local step keeps the typed ids.
     * alertIds is also the value handed to DataOperations.
     */
    suspend fun markAlertsAsUnopened(accountId: AccountId, alertIds: List<AlertId>): RequestResult<Unit> =
        DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            alertIds,
            { remoteClient.markAlertsAsUnopened(accountId, alertIds.map { it.value }) },
            { localDataSource.markAlertsAsUnopened(accountId, alertIds) },
            "markAlertsAsUnopened",
            { it },
        ).toRequestResult()

    /**
     * readAt reaches only the local step. The server call gets the account and the ids, so the
     * stored read time is the caller's string.
     */
    suspend fun markAlertsAsRead(
        accountId: AccountId,
        readAt: String,
        alertIds: ArrayList<String>,
    ): RequestResult<Unit> =
        DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            alertIds,
            { remoteClient.markAlertsAsRead(accountId, alertIds) },
            { localDataSource.updateAlertReadAt(accountId, alertIds, readAt) },
            "markAlertsAsRead",
            { it },
        ).toRequestResult()

    /**
     * openedAt is stored locally only, as readAt is in markAlertsAsRead. updateAlertOpenedAt takes
     * the timestamp before the ids, while updateAlertReadAt and updateAlertDeletedAt take it after
     * them.
     */
    suspend fun markAlertsAsOpened(
        accountId: AccountId,
        openedAt: String,
        alertIds: List<String>,
    ): RequestResult<Unit> =
        DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            alertIds,
            { remoteClient.markAlertsAsOpened(accountId, alertIds) },
            { localDataSource.updateAlertOpenedAt(accountId, openedAt, alertIds) },
            "markAlertsAsOpened",
            { it },
        ).toRequestResult()

    /**
     * The same id strings are sent to the server and passed to the local step. deletedAt reaches
     * only the local step.
     */
    suspend fun alertDelete(
        accountId: AccountId,
        deletedAt: String,
        notificationEventIds: List<String>,
    ): RequestResult<Unit> =
        DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            notificationEventIds,
            { remoteClient.alertDelete(accountId, notificationEventIds) },
            { localDataSource.updateAlertDeletedAt(accountId, notificationEventIds, deletedAt) },
            "alertDelete",
            { it },
        ).toRequestResult()

    /** Each blocklist entry the server answers with is stored. */
    suspend fun blockPhoneNumber(
        accountId: AccountId,
        number: PhoneNumberValue,
    ): RequestResult<Unit> =
        DataOperations.fetchAndPersist(
            { remoteClient.blockPhoneNumber(accountId, number) },
            { response -> localDataSource.saveBlockedNumber(accountId, response) },
            "blockPhoneNumber",
            { it },
        ).toRequestResult()

    /**
     * Maps each emitted list of stored blocklist rows, with no distinctUntilChanged.
     */
    fun observeBlocklist(accountId: AccountId) =
        localDataSource.observeBlocklist(accountId)
            .map { it.toBlocklist() }

    /**
     * Unit is handed as the value because nothing is built from the arguments. The local row is
     * deleted by the same id that is sent to the server.
     */
    suspend fun unblockNumber(accountId: AccountId, id: String): RequestResult<Unit> =
        DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            Unit,
            { remoteClient.unblockNumber(accountId, id) },
            { localDataSource.deleteBlockedNumber(accountId, id) },
            "unblockNumber",
            { it },
        ).toRequestResult()

    /**
     * The entity is built from the argument before the server call and handed to DataOperations
     * together with the delete step.
     */
    override suspend fun deleteVoicemail(
        accountId: AccountId,
        voicemail: Voicemail,
    ): RequestResult<Unit> =
        DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            voicemail.toVoicemailEntity(),
            { remoteClient.deleteVoicemail(accountId, voicemail) },
            { response -> localDataSource.deleteVoicemail(accountId, response) },
            "deleteVoicemail",
            { it },
        ).toRequestResult()

    /**
     * Like deleteVoicemail, the entity is built from the argument before the server call and
     * handed to DataOperations together with the insert step.
     */
    override suspend fun createVoicemail(
        accountId: AccountId,
        voicemail: Voicemail,
    ): RequestResult<Unit> =
        DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            voicemail.toVoicemailEntity(),
            { remoteClient.createVoicemail(accountId, voicemail) },
            { entity -> localDataSource.insertVoicemail(accountId, entity) },
            "createVoicemail",
            { it },
        ).toRequestResult()

    /**
     * Sends the account's user settings to the server and, once it accepts them, stores them (the
     * numbers' pinned conversations and their order replace the stored ones).
     */
    suspend fun updateUserSettings(
        accountId: AccountId,
        settings: UserSettings,
    ): RequestResult<Unit> {
        // The stored account's id keys every settings row. With no stored account, the method
        // returns Failure before reaching the server.
        val userId = localDataSource.observeAccount(accountId).firstOrNull()?.id
            ?: return Failure(message = "Account not found")
        return DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            settings,
            { remoteClient.updateUserSettings(accountId, settings.toUserSettingsResponse()) },
            {
                // Notifications, schedule items and preferences are written in one call, each
                // entity built with the same userId.
                localDataSource.updateUserSettings(
                    accountId,
                    it.toNotificationsSettingsEntity(userId),
                    it.toWorkScheduleItemEntities(userId),
                    it.toPreferenceEntity(userId),
                )
                // Pinned conversations are keyed by account only, while the order is keyed by
                // account and user. Both are written after the settings, in this order.
                localDataSource.setPinnedConversations(accountId, it.toPinnedConversationEntities())
                localDataSource.setPhoneNumberOrder(accountId, userId, it.phoneNumbersOrder.toPhoneNumberOrderEntities(userId))
            },
            "updateUserSettings",
            { it },
        ).toRequestResult()
    }

    /**
     * The payload is sent as given, and the saved row is the phone number the server returns.
     * updatePhoneNumber, unmute and mutePhoneNumber use the same savePhoneNumber step.
     */
    override suspend fun updatePhoneNumberSettings(
        accountId: AccountId,
        phoneNumberId: String,
        payload: PhoneSettingsResponse,
    ): RequestResult<Unit> =
        DataOperations.fetchRemoteOnly(
            { remoteClient.updatePhoneNumberSettings(accountId, phoneNumberId, payload) },
            { response -> localDataSource.savePhoneNumber(accountId, response) },
            "updatePhoneNumberSettings",
            { it },
        ).toRequestResult()

    /** Saves the number's edited fields; the stored row becomes the number the server answers with. */
    suspend fun updatePhoneNumber(
        accountId: AccountId,
        phoneNumber: PhoneNumberEntity,
    ): RequestResult<Unit> =
        DataOperations.fetchRemoteOnly(
            { remoteClient.updatePhoneNumber(accountId, phoneNumber) },
            { response -> localDataSource.savePhoneNumber(accountId, response) },
            "updatePhoneNumber",
            { it },
        ).toRequestResult()

    suspend fun unmute(
        accountId: AccountId,
        phoneNumber: PhoneNumberEntity,
    ): RequestResult<Unit> =
        DataOperations.fetchRemoteOnly(
            { remoteClient.unmute(accountId, phoneNumber) },
            { response -> localDataSource.savePhoneNumber(accountId, response) },
            "unmute",
            { it },
        ).toRequestResult()

    /**
     * muteUntil is passed to the server as the caller's string, without parsing or checking here.
     */
    suspend fun mutePhoneNumber(
        accountId: AccountId,
        phoneNumber: PhoneNumberEntity,
        muteUntil: String,
    ): RequestResult<Unit> =
        DataOperations.fetchRemoteOnly(
            { remoteClient.mutePhoneNumber(accountId, phoneNumber, muteUntil) },
            { response -> localDataSource.savePhoneNumber(accountId, response) },
            "mutePhoneNumber",
            { it },
        ).toRequestResult()

    /**
     * The call filters stored for [phoneNumberId] (null while none are stored): each active flag as
     * its [CallActivityFilter] (the "any direction" flag adds none), and the stored label ids, with
     * the label filter on when there is one.
     */
    fun observeCallFilters(serviceContext: ServiceContext, phoneNumberId: String) =
        localDataSource.observeCallFilters(serviceContext, phoneNumberId)
            .map { stored ->
                stored?.let {
                    // Only the flags below are read. isAnyActive, which toCallFiltersEntity
                    // derives from the two directions, is not turned back into a filter.
                    val filter = it.filter
                    val filters = buildSet {
                        if (filter.isIncomingActive) add(CallActivityFilter.DIRECTION_INCOMING)
                        if (filter.isOutgoingActive) add(CallActivityFilter.DIRECTION_OUTGOING)
                        if (filter.isMissedActive) add(CallActivityFilter.MISSED)
                        if (filter.isVoicemailActive) add(CallActivityFilter.VOICEMAIL)
                        if (filter.isUnrespondedActive) add(CallActivityFilter.UNRESPONDED)
                        if (filter.isHandledByAiAgentActive) add(CallActivityFilter.HANDLED_BY_AI_AGENT)
                        if (filter.isOpenActive) add(CallActivityFilter.CONVERSATION_OPEN)
                        if (filter.isDoneActive) add(CallActivityFilter.CONVERSATION_CLOSED)
                        // LABELS is added when at least one label row is stored, so a saved LABELS
                        // filter with no labels reads back without it. Example: incoming and
                        // missed flags with two label rows give {DIRECTION_INCOMING, MISSED,
                        // LABELS} and two Labels.
                        if (it.items.isNotEmpty()) add(CallActivityFilter.LABELS)
                    }
                    CallFilters(filters, it.items.map { item -> Label(item.labelId) })
                }
            }
            .distinctUntilChanged()

    /**
     * Stores [filters] as the call filters of [phoneNumberId] (replacing what was stored): the
     * "any direction" flag is set when neither direction is selected, and the labels are kept by id.
     */
    internal suspend fun insertCallFilters(serviceContext: ServiceContext, phoneNumberId: String, filters: CallFilters) {
        (localDataSource as AccountLocalDataSourceImpl).insertCallFilters(
            serviceContext,
            phoneNumberId,
            toCallFiltersEntity(filters),
        )
    }

    /**
     * The conversation filters stored for [phoneNumberId] (null while none are stored), as
     * SetConversationFiltersUseCase stores them: the tag rows grouped by template, one value each.
     */
    fun observeConversationFilters(serviceContext: ServiceContext, phoneNumberId: String) =
        localDataSource.observeConversationFilters(serviceContext, phoneNumberId)
            .map { stored ->
                stored?.let {
                    // Companies keep their stored order. Tags are grouped by templateKey in
                    // first-seen order, and each group's name comes from its first tag. Example:
                    // tags (k1, Stage, Lead), (k1, Stage, Won), (k2, Region, EU) give k1 to Stage
                    // [Lead, Won] and k2 to Region [EU].
                    val filter = it.conversationFilter
                    ConversationFilters(
                        PhoneNumberId(filter.phoneNumberId),
                        filter.isActiveFilterSelected,
                        filter.isUnreadFilterSelected,
                        filter.isUnrespondedFilterSelected,
                        it.companies.map { company -> CompanyFilter(company.company) },
                        it.tags.groupBy { tag -> tag.templateKey }
                            .mapValues { (_, tags) -> PropertyFilter(tags.first().templateName, tags.map { tag -> tag.tag }) },
                    )
                }
            }
            .distinctUntilChanged()

    /**
     * The inbox filters of one phone number are stored locally only (the filter rows, its
     * companies and one row per tag value), replacing what the number had.
     */
    suspend fun insertConversationFilters(accountId: AccountId, value: ConversationFiltersApiEntity) {
        // The filter row, the companies and the tags go to the data source in one call. Each
        // company and tag keeps its own phoneNumberId from the value rather than being given
        // value.phoneNumberId.
        localDataSource.insertConversationFilters(
            accountId,
            ConversationFiltersEntity(
                phoneNumberId = value.phoneNumberId,
                isActiveFilterSelected = value.isActiveFilterSelected,
                isUnreadFilterSelected = value.isUnreadFilterSelected,
                isUnrespondedFilterSelected = value.isUnrespondedFilterSelected,
            ),
            value.companies.map { ConversationFiltersCompanyEntity(phoneNumberId = it.phoneNumberId, company = it.company) },
            value.tags.map {
                ConversationFiltersTagEntity(
                    phoneNumberId = it.phoneNumberId,
                    templateKey = it.templateKey,
                    templateName = it.templateName,
                    tag = it.tag,
                )
            },
        )
    }

    /**
     * The method returns Unit whatever DataOperations reports, so a failed presence fetch does not
     * reach its caller.
     */
    suspend fun fetchOrganizationPresences(
        accountId: AccountId,
        organization: OrganizationApiEntity,
    ) {
        // The vararg spread inserts every mapped presence in a single insertPresence call.
        DataOperations.fetchAndPersist(
            { remoteClient.fetchOrganizationPresences(accountId, organization) },
            { presences -> localDataSource.insertPresence(accountId, *presences.map { it.toPresenceModel() }.toTypedArray()) },
            "fetchOrganizationPresences",
            { it },
        )
    }

    /**
     * A null list stays null here; getMembersByName turns it into an empty list.
     */
    fun observeMembersByName(accountId: AccountId, name: String) =
        localDataSource.observeMembersByName(accountId, name)
            .map { members -> members?.map { it.toMemberWithPresence2() } }

    /** The stored members whose name matches [name] (SearchMembersUseCase). */
    fun getMembersByName(accountId: AccountId, name: String) =
        observeMembersByName(accountId, name).map { it.orEmpty() }

    fun observeSystemUser(accountId: AccountId, userId: String) =
        localDataSource.observeSystemUser(accountId, userId)
            .map { it.toSystemUser() }

    /**
     * A missing presence row maps to null, which the do-not-disturb methods treat as nothing to
     * update locally.
     */
    fun observePresence(accountId: AccountId, userId: String) =
        localDataSource.observePresence(accountId, userId)
            .map { it?.toPresence() }

    /**
     * The account entity is built from the argument before the server call and handed to
     * DataOperations with the save step.
     */
    suspend fun saveAccount(
        accountId: AccountId,
        account: Account,
    ): RequestResult<Unit> =
        DataOperations.fetchRemoteWithDatabaseWriteAndReturn(
            account.toAccountEntity(),
            { remoteClient.saveAccount(accountId, account) },
            { response -> localDataSource.saveAccount(accountId, response) },
            "saveAccount",
            { it },
        ).toRequestResult()

    /** Saves the organization on the server (UpdateOrganizationUseCase's rename) and stores its answer. */
    suspend fun saveOrganization(accountId: AccountId, organization: OrganizationEntity): RequestResult<Unit> =
        DataOperations.fetchAndPersist(
            { remoteClient.saveOrganization(accountId, organization) },
            { response -> localDataSource.saveOrganization(accountId, response.toOrganizationEntity()) },
            "saveOrganization",
            { },
        ).toRequestResult()

    /**
     * The feedback is converted to a request, sent, and its result converted, without
     * DataOperations and with nothing stored.
     */
    suspend fun submitFeedback(
        accountId: AccountId,
        feedback: Feedback,
    ): RequestResult<Unit> =
        remoteClient.postFeedback(accountId, feedback.toFeedbackRequest()).toRequestResult()

    /**
     * The account row is inserted before its settings are written, and every settings row is keyed
     * by response.id.
     */
    override suspend fun fetchAccount(accountId: AccountId): RequestResult<Unit> =
        DataOperations.fetchAndPersist(
            { remoteClient.fetchAccount(accountId) },
            { response ->
                localDataSource.insertAccount(accountId, response.toAccountEntity())
                // The user settings the account arrives with are stored with it.
                response.settings?.let { settings ->
                    localDataSource.updateUserSettings(
                        accountId,
                        settings.toNotificationsSettingsEntity(response.id),
                        settings.toWorkScheduleItemEntities(response.id),
                        settings.toPreferenceEntity(response.id),
                    )
                    // Pinned conversations and order are replaced only when the server sends them.
                    // When shared or either list is absent, the stored values stay, unlike
                    // updateUserSettings, which writes both each time.
                    settings.shared?.phoneNumbers?.let { localDataSource.setPinnedConversations(accountId, settings.toPinnedConversationEntities()) }
                    settings.shared?.phoneNumberOrder?.let { order -> localDataSource.setPhoneNumberOrder(accountId, response.id, order.toPhoneNumberOrderEntities(response.id)) }
                }
            },
            "fetchAccount",
            { it },
        ).toRequestResult()

    /**
     * The organizations are stored before any presence fetch starts; then each organization's
     * presences are fetched, one organization at a time in list order (as FetchOrganizations3 does).
     */
    override suspend fun fetchOrganizations(accountId: AccountId): RequestResult<Unit> =
        DataOperations.fetchAndPersist(
            { remoteClient.fetchOrganizations(accountId) },
            { response ->
                localDataSource.saveOrganizations(accountId, response.map { it.toOrganizationEntity() })
                // Presence fetches run one after another inside the save step, so this returns
                // only after the loop ends. Their outcomes do not change the RequestResult.
                response.forEach { organization -> fetchOrganizationPresences(accountId, organization) }
            },
            "fetchOrganizations",
            { it },
        ).toRequestResult()

    /**
     * saveBlocklist receives the whole response, whereas blockPhoneNumber stores single entries
     * through saveBlockedNumber.
     */
    suspend fun fetchBlocklist(accountId: AccountId): RequestResult<Unit> =
        DataOperations.fetchAndPersist(
            { remoteClient.fetchBlocklist(accountId) },
            { response -> localDataSource.saveBlocklist(accountId, response) },
            "fetchBlocklist",
            { it },
        ).toRequestResult()

    override suspend fun fetchPhoneNumbers(accountId: AccountId): RequestResult<Unit> =
        DataOperations.fetchAndPersist(
            { remoteClient.fetchPhoneNumbers(accountId) },
            { response -> localDataSource.savePhoneNumbers(accountId, response) },
            "fetchPhoneNumbers",
            { it },
        ).toRequestResult()

    override suspend fun fetchMembers(accountId: AccountId): RequestResult<Unit> =
        DataOperations.fetchAndPersist(
            { remoteClient.fetchMembers(accountId) },
            { response -> localDataSource.saveMembers(accountId, response) },
            "fetchMembers",
            { it },
        ).toRequestResult()

    /**
     * Unlike the other fetch methods, this passes the sync data source, the system user id, the
     * account and the clock to DataOperations along with the save step. Each page is asked for with
     * the page token of the stored sync state.
     */
    suspend fun fetchSystemUsers(accountId: AccountId): RequestResult<Unit> =
        DataOperations.fetchAndPersistAllPages(
            { syncData -> remoteClient.fetchSystemUsers(accountId, syncData.pageToken) },
            { users -> localDataSource.upsertSystemUsers(accountId, users.map { it.toSystemUserEntity() }) },
            networkMonitor,
            SystemUserId.SYSTEM_USER,
            "fetchSystemUsers",
            accountId,
            clock,
        ).toRequestResult()

    /**
     * modifiedAfter and forceFetch are passed to the server unchanged. Whatever groups come back
     * are saved as they are, and returned.
     */
    suspend fun fetchGroups(accountId: AccountId, modifiedAfter: Instant?, forceFetch: Boolean): RequestResult<List<GroupResponse>> =
        DataOperations.fetchAndPersist(
            { remoteClient.fetchGroups(accountId, modifiedAfter, forceFetch) },
            { response -> localDataSource.saveGroups(accountId, response) },
            "fetchGroups",
            { it },
        )

    /**
     * All four arguments go to the server unchanged, and the whole response is handed to
     * saveAlerts.
     */
    override suspend fun fetchAlerts(
        accountId: AccountId,
        sortOrder: Int?,
        timeframe: Instant,
        phoneNumberId: String,
    ): RequestResult<Unit> =
        DataOperations.fetchAndPersist(
            { remoteClient.fetchAlerts(accountId, sortOrder, timeframe, phoneNumberId) },
            { response -> localDataSource.saveAlerts(accountId, response) },
            "fetchAlerts",
            { it },
        ).toRequestResult()

    /**
     * One page of the alerts the alert sync reads: at most [limit] before the alert [offsetId]
     * (null: the newest), changed after [updatedAfter] (null: all), stored; the next page starts
     * before the page's first alert while the server reports an earlier page.
     */
    suspend fun fetchAlerts(
        context: ServiceContext,
        limit: Int,
        updatedAfter: Instant?,
        offsetId: String?,
    ): RequestResult<AlertsPage> =
        when (val result = remoteClient.fetchAlertsPage(context, limit, updatedAfter?.toString(), offsetId)) {
            is Failure -> result
            is Success -> {
                // The same converted list is stored and returned, so the page holds exactly the
                // rows written.
                val alerts = ArrayList(result.value.result.map { it.toAlertEntity() })
                // On Failure the result is returned as it came and nothing is stored. On Success
                // the rows are stored before the page is built.
                localDataSource.insertAll(context, alerts)
                // A missing pageInfo yields a null cursor; otherwise startId and hasPreviousPage
                // become the cursor.
                val pageInfo = result.value.pageInfo
                Success(AlertsPage(alerts, pageInfo?.let { AlertsPageCursor(it.startId, it.hasPreviousPage) }))
            }
        }
}

/**
 * The stored form of call filters (the call list's query reads it too): the "any direction" flag
 * is set when neither direction is selected, and the labels are kept by id.
 */
fun toCallFiltersEntity(filters: CallFilters): CallFiltersEntity {
    // LABELS is not stored as a flag; only the label ids are kept. Example: {MISSED, LABELS} with
    // one label gives isMissedActive true, both direction flags false, isAnyActive true and a
    // one-id label list.
    val selected = filters.filters
    val incoming = CallActivityFilter.DIRECTION_INCOMING in selected
    val outgoing = CallActivityFilter.DIRECTION_OUTGOING in selected
    // isAnyActive is true only when no direction is selected. {DIRECTION_INCOMING,
    // DIRECTION_OUTGOING} sets both direction flags and leaves isAnyActive false.
    return CallFiltersEntity(
        isMissedActive = CallActivityFilter.MISSED in selected,
        isVoicemailActive = CallActivityFilter.VOICEMAIL in selected,
        isUnrespondedActive = CallActivityFilter.UNRESPONDED in selected,
        isHandledByAiAgentActive = CallActivityFilter.HANDLED_BY_AI_AGENT in selected,
        isOutgoingActive = outgoing,
        isIncomingActive = incoming,
        isAnyActive = !incoming && !outgoing,
        isOpenActive = CallActivityFilter.CONVERSATION_OPEN in selected,
        isDoneActive = CallActivityFilter.CONVERSATION_CLOSED in selected,
        labels = ArrayList(filters.labels.map { it.id }),
    )
}
