package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.AccountEntity

/**
 * The `Account` table: the signed-in user, one row. Room's implementation is [AccountDao_Impl].
 */
interface AccountDao {
    /** Stores the account as the only one: any other account row goes. */
    suspend fun insertAccount(account: AccountEntity)

    /** The signed-in account, or null before sign-in. */
    fun observeAccount(): Flow<AccountEntity?>
}
