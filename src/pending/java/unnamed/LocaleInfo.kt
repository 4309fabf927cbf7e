/*
 * Holds the current locale, the time zone and the list of available locales. Equality and hash
 * cover all three, and the list is compared element by element in order, so a reordered list is
 * unequal.
 */
package unnamed

class LocaleInfo(
    val currentLocale: String,
    val timeZone: String,
    val locales: List<Locale>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocaleInfo) return false
        if (locales != other.locales) return false
        if (currentLocale != other.currentLocale) return false
        if (timeZone != other.timeZone) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the list, so reordering it also changes the hash.
        var result = locales.hashCode()
        result = 31 * result + currentLocale.hashCode()
        result = 31 * result + timeZone.hashCode()
        return result
    }

    override fun toString(): String =
        "LocaleInfo(locales=$locales, currentLocale=$currentLocale, timeZone=$timeZone)"
}
