/*
 * Adapts a pageInfo plus result-list response to PagedData, taking the next cursor and
 * continuation flag from pageInfo.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class InvOldPagedData<Data>(
    var pageInfo: PageInfo?,
    var result: List<Data>
) : PagedData<Data>() {

    override val data: List<Data> get() = result
    override val nextId: String?
        get() {
            return pageInfo?.endId
        }

    /**
     * A null pageInfo means no more pages, and nextId is then null too.
     */
    override fun hasMore(): Boolean {
        return pageInfo?.hasNextPage ?: false
    }
}
