/*
 * A custom send-at choice: an optional formatted date, a time and a selection flag.
 */
package unnamed

data class CustomSchedule(
    @JvmField val formattedDate: String?,
    @JvmField val formattedTime: String,
    @JvmField val isSelected: Boolean,
) : SendAtOption {
    override fun toString(): String =
        "Custom(formattedDate=$formattedDate, formattedTime=$formattedTime, isSelected=$isSelected)"
}
