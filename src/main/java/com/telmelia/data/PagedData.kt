package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
abstract class PagedData<Data> {
    abstract val data: List<Data>?

    /** The id to load the next page from; null when the page says none. */
    abstract val nextId: String?

    /**
     * Each subclass decides when more pages exist.
     */
    abstract fun hasMore(): Boolean
}
