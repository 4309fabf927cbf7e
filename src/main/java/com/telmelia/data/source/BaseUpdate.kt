/*
 * Serializable update holding an optional type, which is null when absent.
 */
package com.telmelia.data.source

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BaseUpdate(val type: String? = null)
