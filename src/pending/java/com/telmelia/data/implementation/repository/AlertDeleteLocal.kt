/*
 * Deletes alerts from local storage by passing their unwrapped id values and the optional phone
 * number to the local data source.
 */
package com.telmelia.data.implementation.repository

import unnamed.AlertId
import unnamed.ServiceContext

internal suspend fun AccountRepositoryImpl.deleteAlertsLocally(
  serviceContext: ServiceContext,
  alertIds: List<AlertId>,
  phoneNumber: String?,
) {
  val alertIdValues = alertIds.map { it.value }
  localDataSourceImpl.deleteAlerts(serviceContext, alertIdValues, phoneNumber)
}
