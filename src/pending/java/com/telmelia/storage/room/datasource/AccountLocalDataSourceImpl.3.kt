package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.DatabaseProvider
import unnamed.AccountApiEntity
import unnamed.AccountLocalDataSource
import unnamed.BlockedMember
import unnamed.CallFiltersEntity
import unnamed.ConversationFiltersApiEntity
import unnamed.PhoneNumberWithUsersApiEntity
import unnamed.PresenceApiEntity
import unnamed.PresenceEntity
import unnamed.ServiceContext
import unnamed.SupervisorCoroutineScope
import unnamed.UserEntity
import unnamed.VoicemailApiEntity
import unnamed.VoicemailEntity

/**
 * Every method passes its call straight to one DAO and wraps it in a Performance timer labelled
 * "AccountLocalDataSource_" plus the method name, together with the caller's ServiceContext.
 */
internal class AccountLocalDataSourceImpl(
    private val appScope: SupervisorCoroutineScope,
    private val roomDatabase: DatabaseProvider,
    private val dataStore: DataStore<Preferences>,
) : AccountLocalDataSource {
    /**
     * The DAOs are fetched from the provider on first use rather than at construction. Kotlin's
     * default lazy is synchronized, so each DAO is fetched once even if two coroutines reach it at
     * the same time.
     */
    private val accountDao by lazy { roomDatabase.accountDao() }
    private val messageDao by lazy { roomDatabase.messageDao() }
    private val alertDao by lazy { roomDatabase.alertDao() }

    override suspend fun setBlocklist(
        serviceContext: ServiceContext,
        blocklistEntries: ArrayList<VoicemailEntity>,
    ) = Performance.measureDbQuery("AccountLocalDataSource_setBlocklist", serviceContext) {
        // Each label names only its own method, so timings for different calls are never mixed
        // under one name.
        accountDao.setBlocklist(blocklistEntries)
    }

    override suspend fun unblockNumber(serviceContext: ServiceContext, phoneNumber: String) =
        Performance.measureDbQuery("AccountLocalDataSource_unblockNumber", serviceContext) {
            accountDao.unblockNumber(phoneNumber)
        }

    override suspend fun insertAccount(serviceContext: ServiceContext, account: AccountApiEntity) =
        Performance.measureDbQuery("AccountLocalDataSource_insertAccount", serviceContext) {
            accountDao.insertAccount(account)
        }

    /**
     * Block-bodied methods like this one return Unit and drop whatever the timed DAO call returns.
     * Expression-bodied ones, such as insertAccount, pass that result back to the caller.
     */
    override suspend fun replaceAll(serviceContext: ServiceContext, items: ArrayList<Any>) {
        Performance.measureDbQuery("AccountLocalDataSource_replaceAll", serviceContext) { accountDao.replaceAll(items) }
    }

    override suspend fun selectPhoneNumber(serviceContext: ServiceContext, phoneNumber: String) {
        Performance.measureDbQuery("AccountLocalDataSource_selectPhoneNumber", serviceContext) {
            accountDao.selectPhoneNumber(phoneNumber)
        }
    }

    override suspend fun deleteSelectedPhoneNumber(serviceContext: ServiceContext) {
        // Timed as a plain action rather than a DB query.
        Performance.measureAction("AccountLocalDataSource_deleteSelectedPhoneNumber", serviceContext) {
            accountDao.deleteSelectedPhoneNumber()
        }
    }

    override suspend fun insertOrUpdatePhoneNumber(
        serviceContext: ServiceContext,
        phoneNumber: PhoneNumberWithUsersApiEntity,
    ) {
        Performance.measureDbQuery("AccountLocalDataSource_insertOrUpdatePhoneNumber", serviceContext) {
            accountDao.insertOrUpdatePhoneNumber(phoneNumber)
        }
    }

    override suspend fun deleteMemberById(serviceContext: ServiceContext, id: String) {
        Performance.measureDbQuery("AccountLocalDataSource_deleteMemberById", serviceContext) {
            accountDao.deleteMemberById(id)
        }
    }

    override suspend fun deletePhoneNumber(serviceContext: ServiceContext, phoneNumber: String) {
        Performance.measureDbQuery("AccountLocalDataSource_deletePhoneNumber", serviceContext) {
            accountDao.deletePhoneNumber(phoneNumber)
        }
    }

    override suspend fun insertAll(serviceContext: ServiceContext, items: List<PresenceApiEntity>) =
        Performance.measureDbQuery("AccountLocalDataSource_insertAll", serviceContext) {
            accountDao.insertAll(items)
        }

    override suspend fun insertMembers(
        serviceContext: ServiceContext,
        members: ArrayList<BlockedMember>,
        memberIds: ArrayList<String>,
    ) {
        Performance.measureDbQuery("AccountLocalDataSource_insertMembers", serviceContext) {
            accountDao.insertMembers(members, memberIds)
        }
    }

    override suspend fun insertMember(
        serviceContext: ServiceContext,
        member: BlockedMember,
        members: ArrayList<PresenceApiEntity>,
    ) {
        Performance.measureDbQuery("AccountLocalDataSource_insertMember", serviceContext) {
            accountDao.insertMember(member, members)
        }
    }

    override suspend fun upsertGroups(serviceContext: ServiceContext, groups: List<UserEntity>) {
        Performance.measureDbQuery("AccountLocalDataSource_upsertGroups", serviceContext) {
            accountDao.upsertGroups(groups)
        }
    }

    override suspend fun upsertSystemUsers(serviceContext: ServiceContext, users: ArrayList<UserEntity>) {
        Performance.measureDbQuery("AccountLocalDataSource_upsertSystemUsers", serviceContext) {
            accountDao.upsertSystemUsers(users)
        }
    }

    override suspend fun insertCallFilters(
        serviceContext: ServiceContext,
        id: String,
        callFilters: CallFiltersEntity?,
    ) {
        Performance.measureDbQuery("AccountLocalDataSource_insertCallFilters", serviceContext) {
            // A null filter value is passed through to the DAO as it is. No check is made here.
            accountDao.insertCallFilters(id, callFilters)
        }
    }

    override suspend fun insertPresence(serviceContext: ServiceContext, presences: Array<PresenceEntity>) =
        Performance.measureDbQuery("AccountLocalDataSource_insertPresence", serviceContext) {
            // The spread operator hands the array's elements to the vararg DAO method. Kotlin
            // copies the array when it does this, so the caller's array is left as it is.
            accountDao.insertPresence(*presences)
        }

    override suspend fun insertVoicemail(serviceContext: ServiceContext, voicemail: VoicemailApiEntity) =
        Performance.measureDbQuery("AccountLocalDataSource_insertVoicemail", serviceContext) {
            accountDao.insertVoicemail(voicemail)
        }

    override suspend fun insertConversationFilters(
        serviceContext: ServiceContext,
        filters: ConversationFiltersApiEntity?,
    ) {
        Performance.measureDbQuery("AccountLocalDataSource_insertConversationFilters", serviceContext) {
            accountDao.insertConversationFilters(filters)
        }
    }

    /**
     * The list of ids comes first and the single id second, in the same order the DAO takes them.
     */
    override suspend fun updateAlertReadAt(serviceContext: ServiceContext, ids: ArrayList<String>, id: String) =
        Performance.measureDbQuery("AccountLocalDataSource_updateAlertReadAt", serviceContext) {
            alertDao.updateAlertsReadAtByIds(ids, id)
        }

    override suspend fun updateAlertOpenedAt(serviceContext: ServiceContext, id: String, ids: ArrayList<String>) {
        Performance.measureDbQuery("AccountLocalDataSource_updateAlertOpenedAt", serviceContext) {
            // This method takes the single id before the list, but the DAO takes the list first,
            // like the read and deleted variants. Keep the arguments in this order when changing
            // either signature.
            alertDao.updateAlertsOpenedAtByIds(ids, id)
        }
    }

    override suspend fun updateAlertDeletedAt(serviceContext: ServiceContext, ids: ArrayList<String>, id: String) =
        Performance.measureDbQuery("AccountLocalDataSource_updateAlertDeletedAt", serviceContext) {
            alertDao.updateAlertsDeletedAtByIds(ids, id)
        }

    override suspend fun selectUnreadAlerts(serviceContext: ServiceContext) =
        Performance.measureDbQuery("AccountLocalDataSource_selectUnreadAlerts", serviceContext) {
            alertDao.selectUnreadAlerts()
        }

    /**
     * The observe methods are not suspending. They only build the flow from the DAO and use the
     * Flow variant of the timer.
     */
    override fun observeAccount(serviceContext: ServiceContext) =
        Performance.measureDbQueryFlow("AccountLocalDataSource_observeAccount", serviceContext) {
            accountDao.observeAccount()
        }

    override fun observeUserPhoneNumbersWithUnreadCounts(serviceContext: ServiceContext) =
        Performance.measureDbQueryFlow("AccountLocalDataSource_observeUserPhoneNumbersWithUnreadCounts", serviceContext) {
            accountDao.observeUserPhoneNumbersWithUnreadCounts()
        }

    override fun observeSelectedPhoneNumber(serviceContext: ServiceContext) =
        Performance.measureDbQueryFlow("AccountLocalDataSource_observeSelectedPhoneNumber", serviceContext) {
            accountDao.observeSelectedPhoneNumber()
        }

    override fun observeOrganizations(serviceContext: ServiceContext) =
        Performance.measureDbQueryFlow("AccountLocalDataSource_observeOrganizations", serviceContext) {
            accountDao.observeOrganizations()
        }

}
