package com.telmelia.featurev2.home.calllist

import unnamed.ActionKey
import unnamed.RefreshAction
import unnamed.ValueSetter

// Emits a refresh request for the key currently held by stateHolder.
@Suppress("UNCHECKED_CAST")
internal class RefreshEmitLambda(
    private val producer: CallListStateProducer,
    private val stateHolder: ValueSetter,
) {
    suspend operator fun invoke() {
        val vm = producer.eventChannel
        // stateHolder must hold a String key, which the refresh event carries under ActionKey.
        val eventKey = stateHolder.value as String
        val event = RefreshAction(eventKey = eventKey)
        vm.emit(ActionKey, event)
    }
}
