/*
 * Holds a type name and an optional unexpected-error value; equality checks both fields, and the
 * hash mixes the type name with the error's reason.
 */
package unnamed

data class AlertDeleteAll(
    @JvmField val __typename: String,
    @JvmField val onAlertUnexpectedError: OnAlertUnexpectedError?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertDeleteAll) return false

        if (__typename != other.__typename) return false
        if (onAlertUnexpectedError != other.onAlertUnexpectedError) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // A null error yields 0 here, because Kotlin's hashCode on a null receiver returns 0.
        result = 31 * result + (onAlertUnexpectedError?.reason.hashCode())
        return result
    }
}
