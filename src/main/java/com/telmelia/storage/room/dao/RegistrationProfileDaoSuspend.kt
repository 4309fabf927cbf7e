/*
 * Adds a suspending delete to RegistrationProfileDao that clears every registration_profile row in
 * one write transaction.
 */
package com.telmelia.storage.room.dao

import androidx.room.util.performSuspending
import androidx.sqlite.execSQL

/** Removes the stored registration profile. */
suspend fun RegistrationProfileDao.deleteAll() {
    performSuspending(__db, false, true) { connection -> connection.execSQL("DELETE FROM registration_profile") }
}
