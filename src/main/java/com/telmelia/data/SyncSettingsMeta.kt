/*
 * Serializable sync metadata with a nullable refresh-token flag that defaults to false.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SyncSettingsMeta(
    var hasRefreshToken: Boolean? = false
)
