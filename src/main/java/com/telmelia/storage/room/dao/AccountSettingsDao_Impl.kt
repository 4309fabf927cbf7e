/*
 * Implements AccountSettingsDao on a Room database for two lists: pinned conversations and each
 * user's phone number order. Each list is observed through createFlow and replaced as a whole by
 * its set method. The set method deletes the old rows and inserts the new ones inside one write
 * transaction, so observers see the old list or the new one, never part of each.
 */
package com.telmelia.storage.room.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import unnamed.AccountSettingsDao
import unnamed.MultiEntityInsertionAdapter
import unnamed.PhoneNumberOrderEntity
import unnamed.PinnedConversationEntity

class AccountSettingsDao_Impl(val database: RoomDatabase) : AccountSettingsDao {

    /** The given insert of `account_settings_pinned_conversation` (kind 4). */
    private val pinnedConversationInsertAdapter = MultiEntityInsertionAdapter(4)

    /** The given insert of `phone_number_order` (kind 3). */
    private val phoneNumberOrderInsertAdapter = MultiEntityInsertionAdapter(3)

    /**
     * Sorted by phoneNumberId, then position, so each number's pins come grouped and in pin order.
     * The stored integer position is narrowed to Int.
     */
    override fun observePinnedConversations(): Flow<List<PinnedConversationEntity>> =
        createFlow(database, false, arrayOf("account_settings_pinned_conversation")) { connection ->
            val statement = connection.prepare(
                "SELECT `phoneNumberId`,`conversationId`,`position` FROM `account_settings_pinned_conversation` ORDER BY `phoneNumberId`, `position`",
            )
            try {
                val pins = ArrayList<PinnedConversationEntity>()
                while (statement.step()) {
                    pins += PinnedConversationEntity(statement.getText(0), statement.getText(1), statement.getLong(2).toInt())
                }
                pins
            } finally {
                statement.close()
            }
        }

    /**
     * Clears the pins of every phone number, not only those in pins, then inserts the list; an
     * empty list leaves no pins at all.
     */
    override suspend fun setPinnedConversations(pins: List<PinnedConversationEntity>) =
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM `account_settings_pinned_conversation`")
            try {
                statement.step()
            } finally {
                // Closed before the insert so the delete statement is freed even when its step
                // throws.
                statement.close()
            }
            pinnedConversationInsertAdapter.insert(connection, pins)
        }

    /**
     * Emits only this user's rows, ascending by position, and an empty list when there are none.
     */
    override fun observePhoneNumberOrder(userId: String): Flow<List<PhoneNumberOrderEntity>> =
        createFlow(database, false, arrayOf("phone_number_order")) { connection ->
            val statement = connection.prepare(
                "SELECT `phoneNumberId`,`userId`,`position` FROM `phone_number_order` WHERE `userId` = ? ORDER BY `position`",
            )
            try {
                statement.bindText(1, userId)
                val order = ArrayList<PhoneNumberOrderEntity>()
                while (statement.step()) {
                    order += PhoneNumberOrderEntity(statement.getText(0), statement.getText(1), statement.getLong(2).toInt())
                }
                order
            } finally {
                statement.close()
            }
        }

    /**
     * Deletes only this user's stored order. The inserted entities are taken as given, and their
     * userId is not compared with userId.
     */
    override suspend fun setPhoneNumberOrder(userId: String, order: List<PhoneNumberOrderEntity>) =
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM `phone_number_order` WHERE `userId` = ?")
            try {
                statement.bindText(1, userId)
                statement.step()
            } finally {
                statement.close()
            }
            phoneNumberOrderInsertAdapter.insert(connection, order)
        }
}
