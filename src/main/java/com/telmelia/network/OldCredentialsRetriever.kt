/*
 * Reads string values by name from a legacy SQLite key-value table, alongside serializable data
 * classes describing sessions, users and a session-plus-user result.
 */
package com.telmelia.network

import android.database.sqlite.SQLiteDatabase

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

class OldCredentialsRetriever {
    // Reads the value stored under "@stores/<name>" in the legacy catalystLocalStorage table.
    fun readStoredValue(db: SQLiteDatabase, name: String): String {
        // A null column list selects every column, and the prefixed key is bound through the
        // placeholder rather than spliced into the SQL.
        val cursor = db.query(
            "catalystLocalStorage",
            null,
            "catalystLocalStorage.key=?",
            arrayOf("@stores/$name"),
            null,
            null,
            null
        )
        try {
            cursor.moveToFirst()
            val value = cursor.getString(cursor.getColumnIndex("value"))
            return value
        } finally {
            // Closing in finally releases the cursor even when reading the row throws.
            cursor.close()
        }
    }

    @Serializable
    @Keep
    data class Session(val accessToken: String, val refreshToken: String)

    @Serializable
    @Keep
    data class MiniUser(val email: String)

    @Serializable
    @Keep
    data class UserInfo(val lastFetched: Double, val current: MiniUser)

    @Serializable
    @Keep
    data class Result(val session: Session, val user: MiniUser)

}
