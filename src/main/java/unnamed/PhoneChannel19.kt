/*
 * Phone channel record made up of an id and a name.
 */
package unnamed

data class PhoneChannel19(
    val id: String,
    val name: String,
)
