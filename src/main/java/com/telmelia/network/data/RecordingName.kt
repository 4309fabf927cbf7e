/*
 * Serializable holder of one name string, kept by @Keep under code shrinking.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RecordingName(val name: String)
