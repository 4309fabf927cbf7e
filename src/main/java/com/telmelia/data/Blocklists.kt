/*
 * Serializable wrapper that carries Blocklist entries under a single blocklist field.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Blocklists(
    var blocklist: List<Blocklist>
)
