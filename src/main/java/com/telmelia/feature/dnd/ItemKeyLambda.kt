/*
 * Turns an index into the DefaultItemKey result for that item.
 */
package com.telmelia.feature.dnd

class ItemKeyLambda(private val keyLambda: DefaultItemKey, private val items: List<Any?>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = keyLambda(items[index])
}
