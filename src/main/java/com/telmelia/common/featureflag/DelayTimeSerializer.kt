/*
 * Serializable duration split into day, hour, minute and second fields.
 */
package com.telmelia.common.featureflag

import kotlinx.serialization.Serializable

@Serializable
public data class DelayTime(
    public val days: Long,
    public val hours: Long,
    public val minutes: Long,
    public val seconds: Long,
)
