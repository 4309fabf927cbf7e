/*
 * Holds the type, status code and error type that identify a socket message, with Moshi adapter
 * generation requested.
 */
package com.telmelia.network.retrofit.socket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocketMessageIdentifier(
    val type: String?,
    val statusCode: Int?,
    val errorType: String?,
) {
    // Hashing and text use the order type, errorType, statusCode.
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = result * 31 + (errorType?.hashCode() ?: 0)
        // With only statusCode 404 set, the hash is (0*31+0)*31+404 = 404.
        result = result * 31 + (statusCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SocketMessageIdentifier(type=$type, errorType=$errorType, statusCode=$statusCode)"
}
