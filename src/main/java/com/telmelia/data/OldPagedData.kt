/*
 * Adapts a response holding pageInfo and a result list to PagedData, mapping result to data and
 * pageInfo fields to the cursor and more-flag.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
open class OldPagedData<Data>(
    var pageInfo: PageInfo?,
    var result: List<Data>
) : PagedData<Data>() {
    override val data: List<Data>?
        get() = result
    override val nextId: String?
        get() = pageInfo?.startId
    /**
     * A missing pageInfo reports that no further pages exist.
     */
    override fun hasMore(): Boolean  = pageInfo?.hasPreviousPage ?: false
}
