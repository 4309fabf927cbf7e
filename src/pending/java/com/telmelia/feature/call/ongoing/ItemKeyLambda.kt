/*
 * Returns null for every index after reading the item there, never calling the stored key.
 */
package com.telmelia.feature.call.ongoing

import callitems.CallItem
import lists.ItemList

class ItemKeyLambda(
    val key: (index: Int) -> Any?,
    val items: ItemList<CallItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
