/*
 * Pairs a type name with an optional OnAlertUnexpectedError, and toString prints the name under
 * the label __typename.
 */
package unnamed

data class AlertMarkAsUnopened(
    @JvmField val typeName: String,
    @JvmField val onAlertUnexpectedError: OnAlertUnexpectedError?,
) {
    override fun toString(): String {
        return "AlertMarkAsUnopened(__typename=$typeName, onAlertUnexpectedError=$onAlertUnexpectedError)"
    }
}
