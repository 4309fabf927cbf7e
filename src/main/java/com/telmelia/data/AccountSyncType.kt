/*
 * Two account sync kinds; @Keep stops shrinking from stripping them.
 */
package com.telmelia.data

import androidx.annotation.Keep

@Keep
enum class AccountSyncType {
    GOOGLE,
    OTHER
}
