/*
 * Builds display text from the first name and the last name, followed by either a non-blank
 * alternate name or the formatted first phone number.
 */
package unnamed

interface FormattedTextProvider : AvatarSource {
    fun resolveText(): String = formatText(phoneNumbers.firstOrNull()?.value)

    fun formatText(formatText: PhoneNumber8?): String {
        val formattedName = alternateName?.takeIf(String::isNotBlank)
        // A blank alternate name counts as absent. When a usable one exists, the phone number is
        // ignored. With no phone, an empty string is passed to joinNonBlank.
        return if (formattedName == null) {
            AppUtils.joinNonBlank(
                firstName,
                lastName,
                formatText?.let { AppUiUtils.formatter.formatForDisplay(it) }.orEmpty()
            )
        } else {
            AppUtils.joinNonBlank(firstName, lastName, formattedName)
        }
    }
}
