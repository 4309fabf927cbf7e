package com.telmelia.storage.android

import kotlinx.coroutines.flow.collect

/*
 * Collects the flow of the database's transaction runner.
 */
internal suspend fun collectTransactions(
  database: OpenPhoneDatabase
) {
	// Suspends until the flow completes or the caller is cancelled; emitted values are dropped.
	database.transactionRunner().observe().collect()
}
