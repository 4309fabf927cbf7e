package unnamed

data class CustomSchedule(
    val formattedDate: String?,
    val formattedTime: String,
    val isSelected: Boolean,
) : SendAtOption {
    /**
     * Labelled Custom, not CustomSchedule. A missing formattedDate prints as null.
     */
    override fun toString(): String =
        "Custom(formattedDate=$formattedDate, formattedTime=$formattedTime, isSelected=$isSelected)"
}
