package com.telmelia.featurev2.contactlist.filters

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueSetter

/**
 * target.value must hold a suspend (CoroutineScope, Any?) handler, or the cast throws.
 */
internal class PresentSinkSuspendInvoke(
   private val scope: CoroutineScope,
   private val element: Any?,
   private val target: ValueSetter,
) {

   // Forwards the event to the latest event handler held by the target.
   @Suppress("UNCHECKED_CAST")
   suspend fun invoke() {
      (target.value as suspend (CoroutineScope, Any?) -> Any?).invoke(scope, element)
   }
}
