/*
 * Wraps an email address string as a ContactDetail.
 */
package unnamed

data class Email constructor(
    val value: String,
) : ContactDetail
