/*
 * Serializable note record with a required id and optional fields; it can check authorship against
 * the current account and give its update time in epoch milliseconds.
 */
package com.telmelia.data

import androidx.annotation.Keep
import j.a.c.b
import j.a.h
import kotlinx.serialization.Serializable
import java.util.Date

@Keep
@Serializable
data class Note(
    var id: String,
    var text: String?= null,
    var userId: String?= null,
    var private: Boolean? = null,
    var deletedAt: String? = null,
    var updatedAt: String?= null
) {
    fun isMine(stack: b): Boolean {
        // A note without an author counts as the current account's own
        val account = stack.b().b().j_3 as Account?
        return userId.isNullOrBlank() || userId.equals(account?.id)
    }
    /**
     * Uses the current time whenever h.N yields null, so this value is never absent.
     */
    val updateAt: Long
        get() = h.N(updatedAt)?.time ?: Date().time
}
