package unnamed

data class CurrentUserData5(val me: CurrentUser) : ScopedEventSource {
    /**
     * Prints under the name Data, not the class name.
     */
    override fun toString(): String {
        return "Data(me=$me)"
    }
}
