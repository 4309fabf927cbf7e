/*
 * Key function that ignores its argument and returns null, shared through the one INSTANCE object.
 */
package com.telmelia.feature.settings.snippet.list.composable

import kotlin.jvm.internal.Lambda

class SnippetNullKeyLambda : Lambda<Any?>(1), Function1<Any, Any?> {
    override operator fun invoke(p0: Any): Any? = null

    companion object {
        val INSTANCE = SnippetNullKeyLambda()
    }
}
