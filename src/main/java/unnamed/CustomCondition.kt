package unnamed

/**
 * A scheduled message's terminal condition as the server names it (ScheduledMessageResponse's
 * terminalCondition), kept as its name.
 */
class CustomCondition(name: String?) : NamedValue3(name) {
    override fun equals(other: Any?): Boolean = other is CustomCondition && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = "CustomCondition(name=$name)"
}
