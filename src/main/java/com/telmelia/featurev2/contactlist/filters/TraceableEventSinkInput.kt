/*
 * Calls the suspend handler stored in setter.value with the given scope and injected data; the
 * value must be a suspend (CoroutineScope, Any) -> Unit, or the cast fails.
 */
package com.telmelia.featurev2.contactlist.filters

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueSetter

internal suspend fun traceableEventSinkInput(
    scope: CoroutineScope,
    dataToInject: Any,
    setter: ValueSetter,
) = (setter.value as suspend (CoroutineScope, Any) -> Unit).invoke(scope, dataToInject)
