/*
 * Holds an organization id together with its contact template value.
 */
package unnamed

data class Organization(val id: String, val contactTemplate: ContactTemplate)
