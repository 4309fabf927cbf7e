/*
 * Serializable request body whose only field is a type string.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep @Serializable data class UploadUrlRequest(val type: String)
