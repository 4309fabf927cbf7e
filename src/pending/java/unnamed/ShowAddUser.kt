/*
 * Audio device menu action for adding a user, which targets one room id.
 */
package unnamed

data class ShowAddUser(val roomId: RoomId) : ShowAudioDeviceMenuAction
