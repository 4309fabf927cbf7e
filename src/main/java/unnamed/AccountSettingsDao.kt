package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The user's per-number settings rows; here the pinned conversations
 * (`account_settings_pinned_conversation`) and the numbers' order (`phone_number_order`). Room's implementation is
 * [com.telmelia.storage.room.dao.AccountSettingsDao_Impl].
 */
interface AccountSettingsDao {
    /** Every pinned conversation, by phone number, then position. */
    fun observePinnedConversations(): Flow<List<PinnedConversationEntity>>

    /** Replaces all the stored pins with these, at once. */
    suspend fun setPinnedConversations(pins: List<PinnedConversationEntity>)

    /** The order of [userId]'s numbers, by position. */
    fun observePhoneNumberOrder(userId: String): Flow<List<PhoneNumberOrderEntity>>

    /** Replaces [userId]'s stored order of numbers with these rows, at once. */
    suspend fun setPhoneNumberOrder(userId: String, order: List<PhoneNumberOrderEntity>)
}
