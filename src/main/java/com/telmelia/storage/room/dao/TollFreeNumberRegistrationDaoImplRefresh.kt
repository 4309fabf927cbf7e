/*
 * Suspend extension forwarding the receiver DAO and the registration list to DaoSuspendOps.
 */
package com.telmelia.storage.room.dao

import unnamed.TollFreeNumberRegistrationEntity

internal suspend fun TollFreeNumberRegistrationDao.refreshTollFreeNumberRegistrationAction(registrations: ArrayList<TollFreeNumberRegistrationEntity>) {
  with(DaoSuspendOps) {
    // The labelled this means the DAO, because a bare this inside with would be DaoSuspendOps.
    refreshTollFreeNumberRegistration(dao = this@refreshTollFreeNumberRegistrationAction, registrations = registrations)
  }
}
