/*
 * Defines a ShowAudioDeviceMenuAction that carries the RoomId of one room.
 */
package unnamed

data class ShowTransfer(val roomId: RoomId): ShowAudioDeviceMenuAction
