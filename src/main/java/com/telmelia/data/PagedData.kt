package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
abstract class PagedData<Data> {
    abstract val data: List<Data>
    abstract val nextId: String
    /**
     * Each subclass decides when more pages exist; nextId is declared non-null regardless.
     */
    abstract fun hasMore(): Boolean
}
