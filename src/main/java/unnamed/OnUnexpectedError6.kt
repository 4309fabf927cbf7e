/*
 * Carries an error reason, exposed as a plain JVM field.
 */
package unnamed

data class OnUnexpectedError6(@JvmField val reason: String) {
    override fun toString(): String = "OnUnexpectedError(reason=$reason)"
}
