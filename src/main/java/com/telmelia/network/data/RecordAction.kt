/*
 * Serializable record command that pairs an action string with a phone-number id; the nested
 * Action enum lists start and stop.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RecordAction(val action: String, val phoneNumberId: String) {

    @Keep
    @Serializable
    enum class Action {

        start, stop
    }
}
