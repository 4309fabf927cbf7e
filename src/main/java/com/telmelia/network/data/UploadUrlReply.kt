/*
 * Serializable reply with one required url; decoding fails when it is absent.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UploadUrlReply(var url: String)
