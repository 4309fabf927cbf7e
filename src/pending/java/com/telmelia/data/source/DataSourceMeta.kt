/*
 * Serializable state of a data source: whether it ever reached its end and its last fetch time,
 * encoded with CompactDateSerializer.
 */
package com.telmelia.data.source

import androidx.annotation.Keep
import com.telmelia.data.CompactDate
import com.telmelia.data.CompactDateSerializer
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DataSourceMeta(
    val everReachedEnd: Boolean = false,
    @Serializable(CompactDateSerializer::class) val lastFetch: CompactDate = CompactDate(0L)
)
