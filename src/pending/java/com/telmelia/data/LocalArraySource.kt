package com.telmelia.data

import java.util.Comparator
import lib.data.source.base.BaseDataSource

class LocalArraySource<Data>(comparator: Comparator<Data>?,
                             idProvider: (Data) -> String) : BaseDataSource<Data>(comparator, idProvider) {
    /**
     * Stays null until assigned, and while null localItems returns null even when the store is
     * empty.
     */
    var cachedItems: List<Data>? = null

    // The cached list is only served while the store holds no items.
    override fun localItems(): List<Data>? {
        return if (cachedItems == null || store.items.size > 0) null else cachedItems
    }
}
