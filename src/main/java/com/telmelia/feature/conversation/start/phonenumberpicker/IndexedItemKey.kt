/*
 * Returns null for every index; an index outside items still throws.
 */
package com.telmelia.feature.conversation.start.phonenumberpicker

class IndexedItemKey(private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
