/*
 * Value type that carries a single string id and is compared by value.
 */
package unnamed

data class PhoneChannel1(
    val id: String,
)
