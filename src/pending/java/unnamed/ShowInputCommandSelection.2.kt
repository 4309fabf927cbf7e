package unnamed

class ShowInputCommandSelection(
    val matchingCommands: List<*>,
    val commandReplacementRange: IntRange,
) : ActivityAction2 {
    /**
     * Value equality over both fields, as a data class would give; list equality depends on the
     * commands' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowInputCommandSelection) return false

        if (matchingCommands != other.matchingCommands) return false
        if (commandReplacementRange != other.commandReplacementRange) return false

        return true
    }

    override fun hashCode(): Int {
        var result = matchingCommands.hashCode()
        result = 31 * result + commandReplacementRange.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowInputCommandSelection(matchingCommands=$matchingCommands, commandReplacementRange=$commandReplacementRange)"
    }
}
