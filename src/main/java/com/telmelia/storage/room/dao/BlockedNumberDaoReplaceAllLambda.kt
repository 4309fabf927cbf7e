package com.telmelia.storage.room.dao

import androidx.room.util.performSuspending
import androidx.sqlite.execSQL

/**
 * The body of [BlockedNumberDao_Impl.replaceAll], run inside its transaction: the blocklist is
 * emptied, then the new entries are inserted.
 */
fun replaceAllBlock(dao: BlockedNumberDao_Impl, entities: ArrayList<*>): suspend () -> Unit = {
    performSuspending(dao.database, false, true) { connection ->
        connection.execSQL("DELETE FROM blockedNumber")
        dao.memberKeyFactory.insert(connection, entities)
    }
}
