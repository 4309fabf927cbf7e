/*
 * Trims a stored account's work schedule list to its first seven items, as a one-off data
 * migration. It reads the account once from the database the provider currently exposes and
 * returns early when there is no account or seven or fewer items. Otherwise it copies the account
 * with a shortened list, converts it to entities and writes them all back through the account DAO.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformLatest
import unnamed.LoggerFacade
import unnamed.ServiceContext
import unnamed.toAccount
import unnamed.toEntities

class DatabaseDataMigrationMeasureAction(private val databaseProvider: DatabaseProvider) {
    suspend operator fun invoke(ignoreState: ServiceContext) {
        LoggerFacade.logWarningWithDefaults("DatabaseDataMigrationLocalDataSource -> Migrating to 4.2.37")

        // transformLatest switches to the account flow of the newest database, and firstOrNull
        // takes a single value, so an empty flow and a null account both lead to the skip branch.
        val account = databaseProvider.observeState()
            .transformLatest { database -> emitAll(database.accountDao().observeAccount()) }
            .firstOrNull()
            ?.toAccount()
            ?: run {
                LoggerFacade.logWarningWithDefaults("Account is null, skipping migration to 4.2.37")
                return
            }

        val workScheduleItems = account.settings.notificationsSettings?.workScheduleItems

        // The trim runs only for more than seven items: with 9 items it runs and keeps 7, while
        // exactly 7 are left as they are.
        if (workScheduleItems == null || workScheduleItems.size <= 7) {
            LoggerFacade.logWarningWithDefaults("DatabaseDataMigrationLocalDataSource -> Work schedule items ir null or empty, skipping migration to 4.2.37. Size: ${workScheduleItems?.size ?: "null"}")
            return
        } else {
            LoggerFacade.logWarningWithDefaults("DatabaseDataMigrationLocalDataSource -> Migrating to 4.2.37. Removing extra work schedule items. Size: ${workScheduleItems.size}")
        }

        // Keep only the first seven work schedule items
        val newAccount = account.copy(
            settings = account.settings.copy(
                notificationsSettings = account.settings.notificationsSettings?.copy(
                    workScheduleItems = workScheduleItems.subList(0, 7)
                )
            )
        ).toEntities()

        val accountDao = databaseProvider.observeState().first().accountDao()
        // listOfNotNull turns missing notification or conversation settings into an empty list
        // rather than passing null.
        accountDao.upsertAccount(
            newAccount.account,
            newAccount.activityComments,
            newAccount.activityTags,
            newAccount.tasks,
            newAccount.taskOptions,
            newAccount.voicemail,
            listOfNotNull(newAccount.notificationSettings),
            listOfNotNull(newAccount.conversationSettings)
        )
    }
}
