package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class NewPagedData<Data>(
    var docs: List<Data>,
    val hasNextPage: Boolean?,
    val hasPrevPage: Boolean?,
    val limit: Int,
    val nextPage: Int? = null,
    val page: Int,
    val pagingCounter: Int,
    val prevPage: Int? = null,
    val totalDocs: Int,
    val totalPages: Int
) : PagedData<Data>() {
    /**
     * Reads docs on each access, so reassigning docs changes data.
     */
    override val data: List<Data>
        get() = docs

    /**
     * These pages are numbered ([nextPage]), not keyed by an id, so there is no next id.
     */
    override val nextId: String?
        get() = null

    /**
     * A null hasNextPage counts as no further pages, so paging stops.
     */
    override fun hasMore(): Boolean = this.hasNextPage ?: false

}
