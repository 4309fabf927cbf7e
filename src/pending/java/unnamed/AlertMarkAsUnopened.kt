package unnamed

data class AlertMarkAsUnopened(
    val typeName: String,
    val onAlertUnexpectedError: MarkAlertAsUnopenedErrorDetails?,
) {
    /**
     * Prints typeName under the key __typename.
     */
    override fun toString(): String {
        return "AlertMarkAsUnopened(__typename=$typeName, onAlertUnexpectedError=$onAlertUnexpectedError)"
    }
}
