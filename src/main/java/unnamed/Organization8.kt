/*
 * Organization record with a required id and an optional name.
 */
package unnamed

data class Organization8(
    val id: String,
    val name: String?,
)
