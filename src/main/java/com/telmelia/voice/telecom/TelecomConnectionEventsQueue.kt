/*
 * Relays telecom connection events to collectors of events without blocking the caller of emit.
 */
package com.telmelia.voice.telecom

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.SupervisorCoroutineScope
import unnamed.TelecomConnectionEvents

internal class TelecomConnectionEventsQueue(private val scope: SupervisorCoroutineScope) {

  /**
   * With no replay and no buffer, each emit suspends its launched coroutine until every current
   * collector takes the event; with no collector the event is dropped.
   */
  private val mutableEvents = MutableSharedFlow<TelecomConnectionEvents>(
    0, 0, BufferOverflow.SUSPEND,
  )

  val events: SharedFlow<TelecomConnectionEvents> = mutableEvents.asSharedFlow()

  fun emit(event: TelecomConnectionEvents) {
    scope.launch {
      mutableEvents.emit(event)
    }
  }
}
