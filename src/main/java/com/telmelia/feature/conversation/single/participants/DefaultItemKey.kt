/*
 * Key function that ignores its item and always returns null.
 */
package com.telmelia.feature.conversation.single.participants

object DefaultItemKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
