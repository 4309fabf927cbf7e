package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import util.date.toDate

@Serializable
@Keep
data class Recording(
    var id: String,
    var userId: String?,
    var name: String?,
    var url: String,
    var type: String?,
    var default: Boolean,
    var createdAt: String?,
    var updatedAt: String?,
) {
    // Cached timestamp of updatedAt; falls back to the current time when it can't be parsed.
    private var _updatedAtTS: Long? = null

    /**
     * Computed once on first read; later changes to updatedAt are not reflected, and an unparsable
     * value keeps that first-read time.
     */
    val TS : Long
        get () {
            if (_updatedAtTS == null)
                _updatedAtTS = updatedAt.toDate()?.time

            if (_updatedAtTS == null)
                _updatedAtTS = System.currentTimeMillis()

            return _updatedAtTS!!
        }
}
