package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import com.telmelia.storage.room.OpenPhoneDatabase

import kotlinx.coroutines.flow.first

import com.telmelia.storage.room.dao.ContactDao
import unnamed.ContactIdHolder
import unnamed.SqlPlaceholders

/**
 * Resolves the DAO for [T] from the current database and deletes the given contacts by id.
 */
suspend inline fun <reified T : ContactDao> ContactLocalDataSourceImpl.deleteContactsMeasured(
    contacts: ArrayList<ContactIdHolder>,
): Unit {
    // Suspends until the database flow emits once; the DAO below comes from this one snapshot, so
    // a database swapped in later is not used.
    val current: OpenPhoneDatabase = room.observeState().first()
    // T is reified, so its class can be matched at runtime; any type not listed fails here with
    // IllegalStateException before any SQL runs.
    val dao = when (T::class) {
        else -> error("Not implemented dao mapping for ${T::class}") as T
    }
    // Only dao.db is used below, so the rows always come from the contact table whatever T is.
    val ids = contacts.map { it.id }
    val builder = StringBuilder("DELETE FROM contact WHERE id IN (")
    // The loop below binds indices 1 through ids.size, so the appended list must hold exactly
    // ids.size placeholders; for three ids it binds 1, 2 and 3.
    SqlPlaceholders.append(ids.size, builder)
    val sql = builder.append(")").toString()
    // Writable query, run inside a transaction.
    performSuspending(dao.db, false, true) { connection ->
        val statement = connection.prepare(sql)
        try {
            // SQLite bind indices start at 1, not 0.
            var index = 1
            for (id in ids) {
                // Ids are bound in list order, and a repeated id takes its own slot.
                statement.bindText(index, id)
                index++
            }
            // A DELETE returns no rows, so a single step runs the whole statement.
            statement.step()
        } finally {
            // Runs even when binding or stepping throws, so the prepared statement is released
            // before the connection is handed back.
            statement.close()
        }
    }
}
