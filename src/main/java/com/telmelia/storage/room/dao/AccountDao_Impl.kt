/*
 * Implements AccountDao on a Room database with hand-written SQL. Writes go through
 * performSuspending as a write transaction, and reads go through createFlow, which reruns its
 * query whenever one of the tables it names changes. Account rows are bound by a local insert
 * adapter, while settings writes go through MultiEntityInsertionAdapter and
 * MultiTableInsertionAdapter instances picked by kind. Every prepared statement is closed in a
 * finally block, so a bind or step that throws still frees it.
 */
package com.telmelia.storage.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import unnamed.AccountEntity
import unnamed.AccountSettingsPreferenceEntity
import unnamed.AccountWorkScheduleItemEntity
import unnamed.MultiEntityInsertionAdapter
import unnamed.MultiTableInsertionAdapter
import unnamed.NotificationsSettingsEntity
import unnamed.StringListConverter

/**
 * Holds no state besides the adapters below; every call reaches the rows through this database.
 */
class AccountDao_Impl(val database: RoomDatabase) : AccountDao {

    /**
     * Fills the nine placeholders of an INSERT OR REPLACE, so inserting an id already stored
     * replaces that row.
     */
    private val accountInsertAdapter = object : EntityInsertAdapter<AccountEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Account` (`id`,`email`,`firstName`,`lastName`,`pictureUrl`,`verifiedPhoneNumber`,`blocked`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
            // A nullable text field becomes SQL NULL instead of text; only id is bound as plain
            // text.
            fun bindTextOrNull(index: Int, value: String?) =
                if (value == null) statement.bindNull(index) else statement.bindText(index, value)
            statement.bindText(1, entity.id)
            bindTextOrNull(2, entity.email)
            bindTextOrNull(3, entity.firstName)
            bindTextOrNull(4, entity.lastName)
            bindTextOrNull(5, entity.pictureUrl)
            bindTextOrNull(6, entity.verifiedPhoneNumber)
            val blocked = entity.blocked
            // blocked is stored as an integer (true as 1, false as 0, null as NULL), and
            // observeAccount reads any nonzero value back as true.
            if (blocked == null) statement.bindNull(7) else statement.bindLong(7, if (blocked) 1L else 0L)
            bindTextOrNull(8, entity.createdAt)
            bindTextOrNull(9, entity.updatedAt)
        }
    }

    /**
     * The delete and the insert share one write transaction, so if the insert throws, the delete
     * rolls back with it.
     */
    override suspend fun insertAccount(account: AccountEntity) =
        performSuspending(database, false, true) { connection ->
            // One transaction: the table never holds two accounts, nor none in between.
            val statement = connection.prepare("DELETE FROM `Account`")
            try {
                statement.step()
            } finally {
                // Closing before the insert frees the delete statement whether or not its step
                // succeeded.
                statement.close()
            }
            // Runs only after the table is empty, so INSERT OR REPLACE finds no row to replace and
            // simply adds this one.
            accountInsertAdapter.insert(connection, account)
        }

    /**
     * Emits null when the table has no row; with LIMIT 1 only the first row is read. Runs again on
     * every change to Account.
     */
    override fun observeAccount(): Flow<AccountEntity?> =
        createFlow(database, false, arrayOf("Account")) { connection ->
            val statement = connection.prepare("SELECT * FROM Account LIMIT 1")
            try {
                if (!statement.step()) return@createFlow null
                fun text(name: String): String? {
                    // Columns are looked up by name because SELECT * fixes no order; a column
                    // missing from the table throws here.
                    val index = getColumnIndexOrThrow(statement, name)
                    return if (statement.isNull(index)) null else statement.getText(index)
                }
                val blockedIndex = getColumnIndexOrThrow(statement, "blocked")
                AccountEntity(
                    id = text("id")!!,
                    email = text("email"),
                    firstName = text("firstName"),
                    lastName = text("lastName"),
                    pictureUrl = text("pictureUrl"),
                    verifiedPhoneNumber = text("verifiedPhoneNumber"),
                    blocked = if (statement.isNull(blockedIndex)) null else statement.getLong(blockedIndex) != 0L,
                    createdAt = text("createdAt"),
                    updatedAt = text("updatedAt"),
                )
            } finally {
                statement.close()
            }
        }

    /** The given inserts of `account_settings_notifications` (kind 6) and its schedule items (kind 5). */
    private val notificationsInsertAdapter = MultiEntityInsertionAdapter(6)
    private val workScheduleItemInsertAdapter = MultiEntityInsertionAdapter(5)

    /** The list converter the preferences insert (kind 0) encodes reactionEmojis through. */
    val lazyHelper: Lazy<StringListConverter> = lazy { StringListConverter }

    /** The given inserts of `account_settings_preferences` (kind 0). */
    private val preferencesInsertAdapter = MultiTableInsertionAdapter(this, 0)

    /**
     * Reads by position, so each index must match the explicit select list of the query using it.
     */
    private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

    /**
     * Maps NULL to null, 0 to false, and any other integer to true; for example 2 reads as true.
     */
    private fun SQLiteStatement.booleanOrNull(index: Int): Boolean? = if (isNull(index)) null else getLong(index) != 0L

    /**
     * Binds the user id and emits null when that user has no row; runs again on changes to
     * account_settings_notifications.
     */
    override fun observeNotificationsSettings(userId: String): Flow<NotificationsSettingsEntity?> =
        createFlow(database, false, arrayOf("account_settings_notifications")) { connection ->
            val statement = connection.prepare(
                "SELECT `userId`,`includeMessagePreview`,`playNotificationSounds`,`snoozedDeliveryMethod`,`workScheduleEnabled`,`workScheduleTimezone` FROM `account_settings_notifications` WHERE `userId` = ?",
            )
            try {
                statement.bindText(1, userId)
                if (!statement.step()) return@createFlow null
                // Positions 0 to 5 follow the select list; userId at 0 is read as plain text and
                // the rest through the null-aware helpers.
                NotificationsSettingsEntity(
                    statement.getText(0), statement.booleanOrNull(1), statement.booleanOrNull(2),
                    statement.textOrNull(3), statement.booleanOrNull(4), statement.textOrNull(5),
                )
            } finally {
                statement.close()
            }
        }

    /**
     * Emits an empty list when the user has no schedule items, otherwise one entity per row in id
     * order.
     */
    override fun observeWorkScheduleItems(userId: String): Flow<List<AccountWorkScheduleItemEntity>> =
        createFlow(database, false, arrayOf("account_settings_notifications_work_schedule_items")) { connection ->
            val statement = connection.prepare(
                "SELECT `id`,`userId`,`start`,`end` FROM `account_settings_notifications_work_schedule_items` WHERE `userId` = ? ORDER BY `id`",
            )
            try {
                statement.bindText(1, userId)
                buildList {
                    while (statement.step()) {
                        // id and userId are read as plain text; start and end may be NULL.
                        add(AccountWorkScheduleItemEntity(statement.getText(0), statement.getText(1), statement.textOrNull(2), statement.textOrNull(3)))
                    }
                }
            } finally {
                statement.close()
            }
        }

    /**
     * Emits null when the user has no preferences row; runs again on changes to
     * account_settings_preferences.
     */
    override fun observePreferencesSettings(userId: String): Flow<AccountSettingsPreferenceEntity?> =
        createFlow(database, false, arrayOf("account_settings_preferences")) { connection ->
            val statement = connection.prepare(
                "SELECT `userId`,`theme`,`defaultSkinTone`,`reactionEmojis`,`detectNumberFromClipboardEnabled` FROM `account_settings_preferences` WHERE `userId` = ?",
            )
            try {
                statement.bindText(1, userId)
                if (!statement.step()) return@createFlow null
                AccountSettingsPreferenceEntity(
                    statement.getText(0), statement.textOrNull(1), statement.textOrNull(2),
                    StringListConverter.decodeStringList(statement.textOrNull(3)), statement.booleanOrNull(4),
                )
            } finally {
                statement.close()
            }
        }

    /**
     * All three writes share one write transaction, so a failure in any of them rolls back the
     * others. The order is notifications, then the user's old schedule is deleted and the new list
     * inserted, then preferences.
     */
    override suspend fun updateUserSettings(
        notifications: NotificationsSettingsEntity,
        workScheduleItems: List<AccountWorkScheduleItemEntity>,
        preferences: AccountSettingsPreferenceEntity,
    ) = performSuspending(database, false, true) { connection ->
        notificationsInsertAdapter.insert(connection, notifications)
        val statement = connection.prepare("DELETE FROM `account_settings_notifications_work_schedule_items` WHERE `userId` = ?")
        try {
            // The delete is keyed by notifications.userId, so only that user's old schedule rows
            // go.
            statement.bindText(1, notifications.userId)
            statement.step()
        } finally {
            statement.close()
        }
        // Runs after the delete, so an empty list leaves the user with no schedule items.
        workScheduleItemInsertAdapter.insert(connection, workScheduleItems)
        preferencesInsertAdapter.insert(connection, preferences)
    }
}
