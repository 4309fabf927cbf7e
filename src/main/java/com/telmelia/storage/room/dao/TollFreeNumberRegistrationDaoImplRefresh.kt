package com.telmelia.storage.room.dao

import unnamed.TollFreeNumberRegistrationEntity

internal suspend fun TollFreeNumberRegistrationDao_Impl.refreshTollFreeNumberRegistrationAction(registrations: ArrayList<TollFreeNumberRegistrationEntity>) {
  refresh(registrations = registrations)
}
