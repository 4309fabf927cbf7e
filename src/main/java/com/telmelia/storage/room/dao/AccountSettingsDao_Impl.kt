package com.telmelia.storage.room.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import unnamed.AccountSettingsDao
import unnamed.MultiEntityInsertionAdapter
import unnamed.PinnedConversationEntity

class AccountSettingsDao_Impl(val database: RoomDatabase) : AccountSettingsDao {

    /** The given insert of `account_settings_pinned_conversation` (kind 4). */
    private val pinnedConversationInsertAdapter = MultiEntityInsertionAdapter(4)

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

    override suspend fun setPinnedConversations(pins: List<PinnedConversationEntity>) =
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM `account_settings_pinned_conversation`")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            pinnedConversationInsertAdapter.insert(connection, pins)
        }
}
