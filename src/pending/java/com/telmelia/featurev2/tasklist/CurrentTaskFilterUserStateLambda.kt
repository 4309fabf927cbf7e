package com.telmelia.featurev2.tasklist

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import unnamed.ActionKey

internal class CurrentTaskFilterUserStateLambda (private val producer: CurrentTaskFilterUserStateProducer,
  private val valueHolder: MutableState<String?>) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // The reset is emitted only while a filter value is held; with null, nothing is emitted.
    if (valueHolder.value != null) {
      producer.filterStore.emit(ActionKey, Unit)
    }
  }
}
