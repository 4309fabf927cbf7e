/*
 * A serializable status reply whose raw status text is turned into a fixed enum value by
 * parseStatus.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StatusResponse(
        var status: String? = null,
        var message: String? = null,
        var eolAt: String? = null
) {


    @Keep
    @Serializable
    enum class Status {
        active,
        eol,
        deprecated,
        undefined
    }

    /**
     * Null or any unmatched text, including other casing such as "Active", yields undefined.
     */
    fun parseStatus(): Status {
        return when (status ?: "") {
            "active" -> Status.active
            "eol" -> Status.eol
            "deprecated" -> Status.deprecated
            else -> Status.undefined
        }
    }
}
