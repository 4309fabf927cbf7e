/*
 * Wraps one email string as a DateValue, printed as Email.
 */
package unnamed

data class Email2(val value: String) : DateValue {
    override fun toString(): String = "Email(value=$value)"
}
