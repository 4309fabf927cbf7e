/*
 * Maps a list position to the key of the snippet at that position, which the held
 * SnippetNullKeyLambda always turns into null.
 */
package com.telmelia.feature.settings.snippet.list.composable

import unnamed.Snippet
import kotlin.jvm.internal.Lambda

class SnippetKeyLambda(
    private val instance: SnippetNullKeyLambda,
    private val items: List<Snippet>,
) : Lambda<Any?>(1), Function1<Any, Any?> {
    override operator fun invoke(index: Any): Any? = items[(index as Number).toInt()].let { instance(it) }
}
