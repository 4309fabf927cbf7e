/*
 * Emits a CreateTask action with a Unit payload into the given sink.
 */
package com.telmelia.featurev2.taskdetail

import unnamed.ActionKey
import unnamed.ActionSink

private suspend fun  emitAction(
    collector: ActionSink
) {
    collector.emit(ActionKey.CreateTask, Unit)
}
