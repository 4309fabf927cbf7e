/*
 * Suspend extension on RegistrationProfileDao that passes the receiver and profile to
 * refreshRegistrationProfile within DaoSuspendOps scope.
 */
package com.telmelia.storage.room.dao

import unnamed.RegistrationProfileEntity

internal suspend fun RegistrationProfileDao.refreshRegistrationProfileAction(profile: RegistrationProfileEntity) {
  with(DaoSuspendOps) {
    refreshRegistrationProfile(dao = this@refreshRegistrationProfileAction, profile = profile)
  }
}
