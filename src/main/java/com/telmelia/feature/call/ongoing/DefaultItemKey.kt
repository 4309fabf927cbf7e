/*
 * Supplies an item-key function that returns null for every index.
 */
package com.telmelia.feature.call.ongoing

object DefaultItemKey : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
