package unnamed

/** Call to the given number. */
public data class CallNumber(val number: String) : SelectorInput {
    /**
     * Prints the number under the label Call instead of the class name.
     */
    override fun toString(): String = "Call(number=$number)"
}
