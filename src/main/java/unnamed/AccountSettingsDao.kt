package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The user's per-number settings rows; here the pinned conversations
 * (`account_settings_pinned_conversation`). Room's implementation is
 * [com.telmelia.storage.room.dao.AccountSettingsDao_Impl].
 */
interface AccountSettingsDao {
    /** Every pinned conversation, by phone number, then position. */
    fun observePinnedConversations(): Flow<List<PinnedConversationEntity>>

    /** Replaces all the stored pins with these, at once. */
    suspend fun setPinnedConversations(pins: List<PinnedConversationEntity>)
}
