/*
 * Serializable holder of name, url and type strings, each required, kept from shrinking.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RecordingsPostReq(val name: String, val url: String, val type: String)
