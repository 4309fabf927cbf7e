/*
 * An Event2 holding one message string; toString prints it as ShowMessage.
 */
package unnamed

data class ShowMessage10(val message: String) : Event2 {
    override fun toString(): String = "ShowMessage(message=$message)"
}
