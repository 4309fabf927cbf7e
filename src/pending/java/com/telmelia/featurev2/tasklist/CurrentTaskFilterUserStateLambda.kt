/*
 * Emits a ResetFilter action with Unit on the producer's filter store when invoked, but only while
 * the held value is non-null.
 */
package com.telmelia.featurev2.tasklist

import kotlinx.coroutines.CoroutineScope
import unnamed.ActionKey
import unnamed.MutableStateHolder

internal class CurrentTaskFilterUserStateLambda (private val producer: CurrentTaskFilterUserStateProducer,
  private val valueHolder: MutableStateHolder<String?>) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // On null, nothing is emitted and the call returns.
    if (valueHolder.value != null) {
      producer.filterStore.emit(ActionKey.ResetFilter, Unit)
    }
  }
}
