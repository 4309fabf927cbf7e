/*
 * Maps a list index to the key DefaultItemKey gives that index's item.
 */
package com.telmelia.feature.conversation.single.participants

class ItemKeyLambda(private val keyLambda: DefaultItemKey, private val items: List<Any?>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = keyLambda(items[index])
}
