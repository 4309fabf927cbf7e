/*
 * Serializable contact metadata: device, localId and lookupKey are all optional, and device and
 * localId stay mutable.
 */
package com.telmelia.data.source

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ContactMeta(
    var device: String? = null,
    var localId: String? = null,
    val lookupKey: String? = null
)
