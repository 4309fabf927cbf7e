package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.PhoneNumberDao

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.ImageHelper
import unnamed.MappedFlow3

// Resolves the PhoneNumberDao from the database and emits its de-duplicated, mapped updates for the phone number.
internal suspend fun FlowCollector<Any?>.observePhoneNumberUsers(
    databaseProvider: DatabaseProvider,
    phoneNumber: String,
    db: OpenPhoneDatabase,
) {
    // Branches are checked top to bottom. A class always equals itself, so the PhoneNumberDao
    // branch is the one whose comparison holds, and its cast is to the same type.
    val dao: PhoneNumberDao = when {
        // This condition is always true, so db.phoneNumberDao() supplies the DAO and the branches
        // after it are not consulted.
        PhoneNumberDao::class == PhoneNumberDao::class -> db.phoneNumberDao() as PhoneNumberDao
        else -> {
            // Reached only when no branch maps the requested DAO type. The return ends the
            // function before emitAll, so nothing is emitted if the helper comes back normally.
            ImageHelper.throwIllegalArgument("Not implemented dao mapping for ${PhoneNumberDao::class}")
            return
        }
    }
    // distinctUntilChanged drops a result equal to the one just before it, so an unchanged user
    // list is not passed on to MappedFlow3 again. emitAll keeps this collector suspended for as
    // long as the upstream flow runs, and rethrows any failure it raises.
    emitAll(MappedFlow3(dao.observeUsers(phoneNumber).distinctUntilChanged(), 19))
}
