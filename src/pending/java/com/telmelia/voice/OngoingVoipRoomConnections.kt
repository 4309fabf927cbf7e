/*
 * Lists the selected room's connection, or nothing when no room is selected.
 */
package com.telmelia.voice

import unnamed.RoomConnectionsState

internal val RoomConnectionsState.ongoingRoomConnections: List<RoomConnection?>
  get() = selectedRoomId?.let { listOf(connectionsByRoomId[it]!!.connection) } ?: emptyList()
