package unnamed

data class OpenUrlAction(val url: String) : DateValue {
    /**
     * Prints under the label OpenUrl instead of the class name.
     */
    override fun toString(): String = "OpenUrl(url=$url)"
}
