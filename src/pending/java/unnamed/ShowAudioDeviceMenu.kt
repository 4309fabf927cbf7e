/*
 * An action that asks for the audio device menu of the given room.
 */
package unnamed

data class ShowAudioDeviceMenu(val roomId: RoomIdV2) : ShowAudioDeviceMenuAction
