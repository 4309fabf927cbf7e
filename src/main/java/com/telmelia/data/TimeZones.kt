/*
 * Serializable ArrayList of TimeZone values, marked @Keep so code shrinking retains it.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class TimeZones : ArrayList<TimeZone>()
