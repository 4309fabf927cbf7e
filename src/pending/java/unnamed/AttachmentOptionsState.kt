/*
 * Wraps the attachment option items, and toString prints them under the name State.
 */
package unnamed

data class AttachmentOptionsState(val attachmentOptionItems: ko8) {
    override fun toString(): String = "State(attachmentOptionItems=$attachmentOptionItems)"
}
