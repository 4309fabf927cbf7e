/*
 * One phone number entry's id, optional name and symbol, formatted number and users.
 */
package unnamed

data class PhoneSettingsItemViewModel(
    val id: String,
    val name: String?,
    val symbol: String?,
    val formattedNumber: String,
    val users: ReadOnlyList<*>,
)
