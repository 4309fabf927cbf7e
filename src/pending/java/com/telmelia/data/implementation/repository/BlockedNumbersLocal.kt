/*
 * Converts each remote blocked number to an entity and inserts the whole list through the local
 * data source in one call.
 */
package com.telmelia.data.implementation.repository

import unnamed.RemoteBlockedNumber
import unnamed.ServiceContext
import unnamed.toBlockedNumberEntity

private suspend fun AccountRepositoryImpl.storeBlockedNumbers(
  serviceContext: ServiceContext,
  blockedNumbers: List<RemoteBlockedNumber>,
) {
  val blockedNumberEntities = blockedNumbers.map { it.toBlockedNumberEntity() }
  localDataSourceImpl.insertBlockedNumbers(serviceContext, blockedNumberEntities)
}
