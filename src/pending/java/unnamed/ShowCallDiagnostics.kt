/*
 * A ShowAudioDeviceMenuAction value that carries only a call id.
 */
package unnamed

data class ShowCallDiagnostics(val callId: String): ShowAudioDeviceMenuAction {

}
