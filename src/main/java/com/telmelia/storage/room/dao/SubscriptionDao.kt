package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.SubscriptionEntity

/**
 * The `subscription` table: the workspace's plan, credits and identity verification. Room's
 * implementation is [SubscriptionDao_Impl].
 */
interface SubscriptionDao {
    /** The stored subscription, or null before the first one is stored. */
    fun observeSubscription(): Flow<SubscriptionEntity?>

    /** Stores [subscription], replacing the row with its id; returns the row id. */
    suspend fun insert(subscription: SubscriptionEntity): Long
}
