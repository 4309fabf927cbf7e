package unnamed

data class CurrentUserData(val me: MeProfile) : ScopedEventSource {

    /**
     * Prints as "Data(me=...)", not under the class name.
     */
    override fun toString(): String {
        return "Data(me=$me)"
    }
}
