/*
 * Feeds an index and its item to the content lambda; an index outside items throws.
 */
package com.telmelia.feature.contact.list

class ItemsIndexedContentAdapter(
    private val itemContent: (Int, Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? =
        itemContent(p1, items.get(p1))
}
