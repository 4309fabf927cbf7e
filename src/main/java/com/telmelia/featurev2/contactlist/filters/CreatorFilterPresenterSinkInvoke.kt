/*
 * Reads the state's value as a suspend function taking a scope and an argument, then calls it with
 * both.
 */
package com.telmelia.featurev2.contactlist.filters

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState as ValueSetter

internal suspend fun creatorFilterPresenterSinkInvoke(span: CoroutineScope, arg: Any?, block: ValueSetter<Any?>) =
    (block.value as suspend (CoroutineScope, Any?) -> Unit)(span, arg)
