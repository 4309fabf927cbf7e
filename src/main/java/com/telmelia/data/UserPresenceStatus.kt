/*
 * Serializable two-value presence state whose lowercase constant names double as serialized text.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class UserPresenceStatus {
    online, offline
}
