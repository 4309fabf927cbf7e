/*
 * Enumerates four phone kinds, each pairing a display label with its server string.
 */
package com.telmelia.data

import androidx.annotation.Keep

@Keep
enum class PhoneType(
    val readableName: String,
    val serverName: String
) {
    MOBILE("Mobile", "mobile"),
    HOME("Home", "home"),
    WORK("Work", "work"),
    FAX("Fax", "fax")
}
