/*
 * Passes the snippet at a given list position to itemContent and returns its result; an index that
 * is not a Number throws ClassCastException.
 */
package com.telmelia.feature.settings.snippet.list.composable

import Hh.Snippet
import Je.ItemContent
import kotlin.jvm.internal.Lambda

class SnippetContentLambda(
    private val itemContent: ItemContent,
    private val items: List<Snippet>,
) : Lambda<Any?>(1), Function1<Any, Any?> {
    override operator fun invoke(index: Any): Any? = itemContent(items[(index as Number).toInt()])
}
