package com.telmelia.storage.room.dao

import unnamed.RegistrationProfileEntity

internal suspend fun RegistrationProfileDao_Impl.refreshRegistrationProfileAction(profile: RegistrationProfileEntity) {
  refresh(registrationProfile = profile)
}
