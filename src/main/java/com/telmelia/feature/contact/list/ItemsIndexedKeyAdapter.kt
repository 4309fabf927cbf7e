package com.telmelia.feature.contact.list

/**
 * An index outside items still throws, even though nothing is returned.
 */
class ItemsIndexedKeyAdapter(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is only looked up; the adapter always yields null.
        items.get(index)
        return null
    }
}
