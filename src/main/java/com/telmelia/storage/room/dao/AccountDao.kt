package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.AccountEntity
import unnamed.AccountSettingsPreferenceEntity
import unnamed.AccountWorkScheduleItemEntity
import unnamed.NotificationsSettingsEntity

/**
 * The `Account` table: the signed-in user, one row. Room's implementation is [AccountDao_Impl].
 */
interface AccountDao {
    /** Stores the account as the only one: any other account row goes. */
    suspend fun insertAccount(account: AccountEntity)

    /** The signed-in account, or null before sign-in. */
    fun observeAccount(): Flow<AccountEntity?>

    /** The user's notification settings (`account_settings_notifications`), null while none are stored. */
    fun observeNotificationsSettings(userId: String): Flow<NotificationsSettingsEntity?>

    /** The user's work-schedule days (`account_settings_notifications_work_schedule_items`), by id. */
    fun observeWorkScheduleItems(userId: String): Flow<List<AccountWorkScheduleItemEntity>>

    /** The user's app preferences (`account_settings_preferences`), null while none are stored. */
    fun observePreferencesSettings(userId: String): Flow<AccountSettingsPreferenceEntity?>

    /** Stores the user's notification settings, work schedule (replacing the stored one) and preferences at once. */
    suspend fun updateUserSettings(
        notifications: NotificationsSettingsEntity,
        workScheduleItems: List<AccountWorkScheduleItemEntity>,
        preferences: AccountSettingsPreferenceEntity,
    )
}
