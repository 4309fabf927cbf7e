package com.telmelia.storage.room.dao

import unnamed.TollFreeNumberRegistrationEntity

/**
 * [TollFreeNumberRegistrationDao.refresh] for a list: replaces every stored registration with
 * these in one transaction.
 */
suspend fun TollFreeNumberRegistrationDao.refresh(registrations: List<TollFreeNumberRegistrationEntity>) {
    refresh(ArrayList(registrations))
}
