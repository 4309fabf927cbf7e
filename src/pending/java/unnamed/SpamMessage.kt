package unnamed

data class SpamMessage(override val text: String) : Message {
    /**
     * Prints under the label Spam, not the class name.
     */
    override fun toString(): String = "Spam(text=$text)"
}
