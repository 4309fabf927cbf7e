/*
 * Holds one email value string as a ContactDetailsAction, printed as Email.
 */
package unnamed

public data class Email3(
    val value: String,
) : ContactDetailsAction {
    override fun toString(): String = "Email(value=$value)"
}
